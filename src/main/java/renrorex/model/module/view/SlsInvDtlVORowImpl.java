package renrorex.model.module.view;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;

import oracle.adf.share.ADFContext;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

import renrorex.model.module.entity.SlsInvDtlEOImpl;

public class SlsInvDtlVORowImpl extends ViewRowImpl {

    /*
     * Removes the child shipment item rows before removing this row.
     */
    @Override
    public void remove() {
        // Child shipment item rows are removed first, then this row. Reversing the order would
        // call the accessor on a row that is already removed.
        RowIterator ri =getSlsInvShipItm();
        // Iteration starts from the iterator's current position, and null entries are skipped.
        while(ri.hasNext()){
            Row r = ri.next();
            if(r !=null){
                r.remove();
            }
        }
        super.remove();
    }    

    public static final int ENTITY_SLSINVDTLEO = 0;
    /**
     * Field initializers run on every row construction, before the constructor body. They need a
     * current ADFContext for the EL lookup. A value whose toString is not a plain integer makes
     * Integer.parseInt throw NumberFormatException, and the row is not created.
     */
    private Integer amt_digit = Integer.parseInt(resolvElAmt("#{pageFlowScope.GLBL_AMT_DIGIT}").toString());
    /**
     * Resolved the same way as amt_digit, including the fallback to 2 when the expression yields
     * nothing.
     */
    private Integer cur_digit = Integer.parseInt(resolvElAmt("#{pageFlowScope.GLBL_CURR_DIGIT}").toString());


    /**
     * This is the default constructor.
     */
    public SlsInvDtlVORowImpl() {
    }


    /**
     * Gets SlsInvDtlEO entity object.
     */
    public SlsInvDtlEOImpl getSlsInvDtlEO() {
        // Index 0 is the entity usage this row's attributes map to.
        return (SlsInvDtlEOImpl)getEntity(ENTITY_SLSINVDTLEO);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>CldId</code>.
     */
    public static final int CLDID = AttributesEnum.CldId.index();

    /**
     * Gets the attribute value for the calculated attribute CldId.
     * @return the CldId
     */
    public String getCldId() {
        return (String)getAttributeInternal(CLDID);
    }

    /**
     * Sets the attribute value for the calculated attribute CldId.
     * @param value value to set the CldId
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>SlocId</code>.
     */
    public static final int SLOCID = AttributesEnum.SlocId.index();

    /**
     * Gets the attribute value for the calculated attribute SlocId.
     * @return the SlocId
     */
    public Integer getSlocId() {
        return (Integer)getAttributeInternal(SLOCID);
    }

    /**
     * Sets the attribute value for the calculated attribute SlocId.
     * @param value value to set the SlocId
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>OrgId</code>.
     */
    public static final int ORGID = AttributesEnum.OrgId.index();

    /**
     * Gets the attribute value for the calculated attribute OrgId.
     * @return the OrgId
     */
    public String getOrgId() {
        return (String)getAttributeInternal(ORGID);
    }

    /**
     * Sets the attribute value for the calculated attribute OrgId.
     * @param value value to set the OrgId
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>HoOrgId</code>.
     */
    public static final int HOORGID = AttributesEnum.HoOrgId.index();

    /**
     * Gets the attribute value for the calculated attribute HoOrgId.
     * @return the HoOrgId
     */
    public String getHoOrgId() {
        return (String)getAttributeInternal(HOORGID);
    }

    /**
     * Sets the attribute value for the calculated attribute HoOrgId.
     * @param value value to set the HoOrgId
     */
    public void setHoOrgId(String value) {
        setAttributeInternal(HOORGID, value);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>DocId</code>.
     */
    public static final int DOCID = AttributesEnum.DocId.index();

    /**
     * Gets the attribute value for the calculated attribute DocId.
     * @return the DocId
     */
    public String getDocId() {
        return (String)getAttributeInternal(DOCID);
    }

    /**
     * Sets the attribute value for the calculated attribute DocId.
     * @param value value to set the DocId
     */
    public void setDocId(String value) {
        setAttributeInternal(DOCID, value);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>DocDt</code>.
     */
    public static final int DOCDT = AttributesEnum.DocDt.index();

    /**
     * Gets the attribute value for the calculated attribute DocDt.
     * @return the DocDt
     */
    public Timestamp getDocDt() {
        return (Timestamp)getAttributeInternal(DOCDT);
    }

    /**
     * Sets the attribute value for the calculated attribute DocDt.
     * @param value value to set the DocDt
     */
    public void setDocDt(Timestamp value) {
        setAttributeInternal(DOCDT, value);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>ShipId</code>.
     */
    public static final int SHIPID = AttributesEnum.ShipId.index();

    /**
     * Gets the attribute value for the calculated attribute ShipId.
     * @return the ShipId
     */
    public String getShipId() {
        return (String)getAttributeInternal(SHIPID);
    }

    /**
     * Sets the attribute value for the calculated attribute ShipId.
     * @param value value to set the ShipId
     */
    public void setShipId(String value) {
        setAttributeInternal(SHIPID, value);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>ShipDt</code>.
     */
    public static final int SHIPDT = AttributesEnum.ShipDt.index();

    /**
     * Gets the attribute value for the calculated attribute ShipDt.
     * @return the ShipDt
     */
    public Timestamp getShipDt() {
        return (Timestamp)getAttributeInternal(SHIPDT);
    }

    /**
     * Sets the attribute value for the calculated attribute ShipDt.
     * @param value value to set the ShipDt
     */
    public void setShipDt(Timestamp value) {
        setAttributeInternal(SHIPDT, value);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>SrNo</code>.
     */
    public static final int SRNO = AttributesEnum.SrNo.index();

    /**
     * Gets the attribute value for the calculated attribute SrNo.
     * @return the SrNo
     */
    public Integer getSrNo() {
        return (Integer)getAttributeInternal(SRNO);
    }

    /**
     * Sets the attribute value for the calculated attribute SrNo.
     * @param value value to set the SrNo
     */
    public void setSrNo(Integer value) {
        setAttributeInternal(SRNO, value);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>UsrIdCreate</code>.
     */
    public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();

    /**
     * Gets the attribute value for the calculated attribute UsrIdCreate.
     * @return the UsrIdCreate
     */
    public Integer getUsrIdCreate() {
        return (Integer)getAttributeInternal(USRIDCREATE);
    }

    /**
     * Sets the attribute value for the calculated attribute UsrIdCreate.
     * @param value value to set the UsrIdCreate
     */
    public void setUsrIdCreate(Integer value) {
        setAttributeInternal(USRIDCREATE, value);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>UsrIdCreateDt</code>.
     */
    public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();

    /**
     * Gets the attribute value for the calculated attribute UsrIdCreateDt.
     * @return the UsrIdCreateDt
     */
    public Timestamp getUsrIdCreateDt() {
        return (Timestamp)getAttributeInternal(USRIDCREATEDT);
    }

    /**
     * Sets the attribute value for the calculated attribute UsrIdCreateDt.
     * @param value value to set the UsrIdCreateDt
     */
    public void setUsrIdCreateDt(Timestamp value) {
        setAttributeInternal(USRIDCREATEDT, value);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>UsrIdMod</code>.
     */
    public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();

    /**
     * Gets the attribute value for the calculated attribute UsrIdMod.
     * @return the UsrIdMod
     */
    public Integer getUsrIdMod() {
        return (Integer)getAttributeInternal(USRIDMOD);
    }

    /**
     * Sets the attribute value for the calculated attribute UsrIdMod.
     * @param value value to set the UsrIdMod
     */
    public void setUsrIdMod(Integer value) {
        setAttributeInternal(USRIDMOD, value);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>UsrIdModDt</code>.
     */
    public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();

    /**
     * Gets the attribute value for the calculated attribute UsrIdModDt.
     * @return the UsrIdModDt
     */
    public Timestamp getUsrIdModDt() {
        return (Timestamp)getAttributeInternal(USRIDMODDT);
    }

    /**
     * Sets the attribute value for the calculated attribute UsrIdModDt.
     * @param value value to set the UsrIdModDt
     */
    public void setUsrIdModDt(Timestamp value) {
        setAttributeInternal(USRIDMODDT, value);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>ShipAmtBs</code>.
     */
    public static final int SHIPAMTBS = AttributesEnum.ShipAmtBs.index();

    /**
     * Gets the attribute value for the calculated attribute ShipAmtBs.
     * @return the ShipAmtBs
     */
    public BigDecimal getShipAmtBs() {
        return (BigDecimal)getAttributeInternal(SHIPAMTBS);
    }

    /**
     * Sets the attribute value for the calculated attribute ShipAmtBs.
     * @param value value to set the ShipAmtBs
     */
    public void setShipAmtBs(BigDecimal value) {
        if(value != null){
            // A null value is stored as null. Otherwise the scale becomes amt_digit with HALF_UP;
            // with 2 digits, 1.005 becomes 1.01 and 7 becomes 7.00. A negative amt_digit rounds to
            // tens, hundreds and so on.
            value=value.setScale(amt_digit, RoundingMode.HALF_UP);
        }
        setAttributeInternal(SHIPAMTBS, value);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>ShipAmtSp</code>.
     */
    public static final int SHIPAMTSP = AttributesEnum.ShipAmtSp.index();

    /**
     * Gets the attribute value for the calculated attribute ShipAmtSp.
     * @return the ShipAmtSp
     */
    public BigDecimal getShipAmtSp() {
        // ShipAmtSp is recomputed here only when the parent invoice's InvType equals 480. A
        // missing parent returns the stored value unchanged, and a missing InvType counts as 0,
        // which also leaves the stored value as it is.
        if(getSlsInv()!=null){
            Integer invType = getSlsInv().getAttribute("InvType")!=null?(Integer)getSlsInv().getAttribute("InvType"):0;
            if(invType.equals(480)){
                BigDecimal total = BigDecimal.ZERO;
                RowIterator invShipItm = getSlsInvShipItm();
                while(invShipItm.hasNext()){
                    Row itmRow = invShipItm.next();
                    // An item with no ItmAmtSp adds nothing. No items gives a total of 0.
                    BigDecimal itmAmt = (BigDecimal) itmRow.getAttribute("ItmAmtSp");
                    total = itmAmt == null ? total : total.add(itmAmt);
                }
                BigDecimal previousAmt = getAttributeInternal(SHIPAMTSP) == null ? BigDecimal.ZERO:(BigDecimal) getAttributeInternal(SHIPAMTSP);
                // compareTo ignores scale, so a stored 10.00 and a total of 10.0 count as equal
                // and nothing is written.
                if(previousAmt.compareTo(total) != 0){
                    setShipAmtSp(total);
                    BigDecimal rate = getSlsInv().getAttribute("CurrRate")!=null?(BigDecimal)getSlsInv().getAttribute("CurrRate"):BigDecimal.ONE;
                    // The base amount is built from the unrounded total, so the two amounts are
                    // rounded separately. With amt_digit 2, total 12.345 and CurrRate 2: ShipAmtSp
                    // stores 12.35 and ShipAmtBs stores 24.690 rounded to 24.69. A null CurrRate
                    // uses a rate of 1.
                    setShipAmtBs(total.multiply(rate));
                }
            }
        }
        return (BigDecimal)getAttributeInternal(SHIPAMTSP);
    }

    /**
     * Sets the attribute value for the calculated attribute ShipAmtSp.
     * @param value value to set the ShipAmtSp
     */
    public void setShipAmtSp(BigDecimal value) {
        if(value != null){
            // Same rounding as ShipAmtBs. getShipAmtSp also writes through this setter, so
            // recomputed totals are rounded too.
            value=value.setScale(amt_digit, RoundingMode.HALF_UP);
        }
        setAttributeInternal(SHIPAMTSP, value);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>TransCurrId</code>.
     */
    public static final int TRANSCURRID = AttributesEnum.TransCurrId.index();

    /**
     * Gets the attribute value for the calculated attribute TransCurrId.
     * @return the TransCurrId
     */
    public Integer getTransCurrId() {
        return (Integer)getAttributeInternal(TRANSCURRID);
    }

    /**
     * Sets the attribute value for the calculated attribute TransCurrId.
     * @param value value to set the TransCurrId
     */
    public void setTransCurrId(Integer value) {
        setAttributeInternal(TRANSCURRID, value);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>TransCurrRate</code>.
     */
    public static final int TRANSCURRRATE = AttributesEnum.TransCurrRate.index();

    /**
     * Gets the currency rate of the parent invoice, or 1 when none is set.
     * @return the TransCurrRate
     */
    public BigDecimal getTransCurrRate() {
        // This getter never reads the stored TransCurrRate. It always reflects the parent's
        // CurrRate, or 1 when there is no parent or no rate. A value passed to setTransCurrRate is
        // kept but not returned here.
        BigDecimal rate = BigDecimal.ONE;
        if(getSlsInv()!=null){
            Object currRateAttr = getSlsInv().getAttribute("CurrRate");
            rate = currRateAttr == null?BigDecimal.ONE:(BigDecimal)currRateAttr;
        }
        return rate;
    }

    /**
     * Sets the attribute value for the calculated attribute TransCurrRate.
     * @param value value to set the TransCurrRate
     */
    public void setTransCurrRate(BigDecimal value) {
        setAttributeInternal(TRANSCURRRATE, value);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>TransItmWiseTax</code>.
     */
    public static final int TRANSITMWISETAX = AttributesEnum.TransItmWiseTax.index();

    /**
     * Gets the attribute value for the calculated attribute TransItmWiseTax.
     * @return the TransItmWiseTax
     */
    public String getTransItmWiseTax() {
       RowIterator invShipItm = getSlsInvShipItm();
        while(invShipItm.hasNext()){
            Row next = invShipItm.next();
            // The first item with TaxRuleFlg "Y" ends the scan with "Y". No items, or no "Y" flag,
            // gives "N". A null TaxRuleFlg throws a NullPointerException from toString. The stored
            // attribute is never read here.
            if(next.getAttribute("TaxRuleFlg").toString().equals("Y"))
            {
                return "Y";
            }
        }
         return "N";
    }

    /**
     * Sets the attribute value for the calculated attribute TransItmWiseTax.
     * @param value value to set the TransItmWiseTax
     */
    public void setTransItmWiseTax(String value) {
        setAttributeInternal(TRANSITMWISETAX, value);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>ShipmntNmTrans</code>.
     */
    public static final int SHIPMNTNMTRANS = AttributesEnum.ShipmntNmTrans.index();

    /**
     * Gets the attribute value for the calculated attribute ShipmntNmTrans.
     * @return the ShipmntNmTrans
     */
    public String getShipmntNmTrans() {
        // The lookup runs only while no name is cached and a ShipId exists. Once set, the cached
        // value is returned without querying again.
        if(getAttributeInternal(SHIPMNTNMTRANS) == null && getShipId() != null){
            RowSet lovShipmntNmVO1 = getLovShipmntNmVO1();
            // ShipId is bound to DocIdBind before executeQuery, so the accessor row set returns
            // only rows for this shipment.
            lovShipmntNmVO1.setNamedWhereClauseParam("DocIdBind",getShipId());
            lovShipmntNmVO1.executeQuery();
            Row[] allRowsInRange = lovShipmntNmVO1.getAllRowsInRange();
            // Only the first row in the current range is used. If the query returns nothing, the
            // value stays null and the query runs again on the next get.
            if(allRowsInRange.length > 0){
                Object obj=allRowsInRange[0].getAttribute("ShipmntId");
                // A null ShipmntId is stored as null, so the lookup repeats on later calls.
                setShipmntNmTrans(obj == null?null:obj.toString());
            }
            
        }
        return (String)getAttributeInternal(SHIPMNTNMTRANS);
    }

    /**
     * Sets the attribute value for the calculated attribute ShipmntNmTrans.
     * @param value value to set the ShipmntNmTrans
     */
    public void setShipmntNmTrans(String value) {
        setAttributeInternal(SHIPMNTNMTRANS, value);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>SlsInvShipItm</code>.
     */
    public static final int SLSINVSHIPITM = AttributesEnum.SlsInvShipItm.index();

    /**
     * Gets the view accessor <code>RowIterator</code> SlsInvShipItm.
     */
    public RowIterator getSlsInvShipItm() {
        return (RowIterator)getAttributeInternal(SLSINVSHIPITM);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>SlsInv</code>.
     */
    public static final int SLSINV = AttributesEnum.SlsInv.index();

    /**
     * Gets the association accessor <code>Row</code> SlsInv.
     */
    public Row getSlsInv() {
        return (Row)getAttributeInternal(SLSINV);
    }

    /**
     * Sets <code>value</code> as the association accessor <code>oracle.jbo.Row</code>.
     */
    public void setSlsInv(Row value) {
        setAttributeInternal(SLSINV, value);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>LOVShipmentVO1</code>.
     */
    public static final int LOVSHIPMENTVO1 = AttributesEnum.LOVShipmentVO1.index();

    /**
     * Gets the view accessor <code>RowSet</code> LOVShipmentVO1.
     */
    public RowSet getLOVShipmentVO1() {
        return (RowSet)getAttributeInternal(LOVSHIPMENTVO1);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>LOVCurrConv1</code>.
     */
    public static final int LOVCURRCONV1 = AttributesEnum.LOVCurrConv1.index();

    /**
     * Gets the view accessor <code>RowSet</code> LOVCurrConv1.
     */
    public RowSet getLOVCurrConv1() {
        return (RowSet)getAttributeInternal(LOVCURRCONV1);
    }

    /**
     * AttributeIndex, the index in the internal attribute array for <code>LovShipmntNmVO1</code>.
     */
    public static final int LOVSHIPMNTNMVO1 = AttributesEnum.LovShipmntNmVO1.index();

    /**
     * Gets the view accessor <code>RowSet</code> LovShipmntNmVO1.
     */
    public RowSet getLovShipmntNmVO1() {
        return (RowSet)getAttributeInternal(LOVSHIPMNTNMVO1);
    }

    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index, 
                                           AttributeDefImpl attrDef) throws Exception {
        // Indexes from firstIndex up to, but not including, count map to enum constants by
        // position. Anything else goes to the superclass.
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            // The index is turned into an ordinal by subtracting firstIndex, so index 0 with
            // firstIndex 0 selects CldId.
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value, 
                                         AttributeDefImpl attrDef) throws Exception {
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            // Writes for indexes in range go through the typed setter of the matching constant, so
            // the amount rounding in the ShipAmt setters applies to generic writes as well.
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * Enum Definition consisting the Java name and index of the attributes
     * This is to provide generic way to get/set the value of the attribute
     * dynamically given the index.
     */
    public static enum AttributesEnum {
        /**
         * The declaration order of these constants sets each attribute index, because index() is
         * firstIndex plus ordinal. The order must match the attribute order of the view
         * definition.
         */
        CldId {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getCldId();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setCldId((String)value);
            }
        },
        SlocId {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getSlocId();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setSlocId((Integer)value);
            }
        },
        OrgId {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getOrgId();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setOrgId((String)value);
            }
        },
        HoOrgId {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getHoOrgId();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setHoOrgId((String)value);
            }
        },
        DocId {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getDocId();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setDocId((String)value);
            }
        },
        DocDt {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getDocDt();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setDocDt((Timestamp)value);
            }
        },
        ShipId {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getShipId();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setShipId((String)value);
            }
        },
        ShipDt {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getShipDt();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setShipDt((Timestamp)value);
            }
        },
        SrNo {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getSrNo();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setSrNo((Integer)value);
            }
        },
        UsrIdCreate {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getUsrIdCreate();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setUsrIdCreate((Integer)value);
            }
        },
        UsrIdCreateDt {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getUsrIdCreateDt();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setUsrIdCreateDt((Timestamp)value);
            }
        },
        UsrIdMod {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getUsrIdMod();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setUsrIdMod((Integer)value);
            }
        },
        UsrIdModDt {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getUsrIdModDt();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setUsrIdModDt((Timestamp)value);
            }
        },
        ShipAmtBs {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getShipAmtBs();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setShipAmtBs((BigDecimal)value);
            }
        },
        ShipAmtSp {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getShipAmtSp();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setShipAmtSp((BigDecimal)value);
            }
        },
        TransCurrId {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getTransCurrId();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setTransCurrId((Integer)value);
            }
        },
        TransCurrRate {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getTransCurrRate();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setTransCurrRate((BigDecimal)value);
            }
        },
        TransItmWiseTax {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getTransItmWiseTax();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setTransItmWiseTax((String)value);
            }
        },
        ShipmntNmTrans {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getShipmntNmTrans();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setShipmntNmTrans((String)value);
            }
        },
        SlsInvShipItm {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getSlsInvShipItm();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                // Accessor attributes have no public setter, so the value is stored directly at
                // this constant's index.
                obj.setAttributeInternal(index(), value);
            }
        },
        SlsInv {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getSlsInv();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        },
        LOVShipmentVO1 {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getLOVShipmentVO1();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        },
        LOVCurrConv1 {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getLOVCurrConv1();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        },
        LovShipmntNmVO1 {
            public Object get(SlsInvDtlVORowImpl obj) {
                return obj.getLovShipmntNmVO1();
            }

            public void put(SlsInvDtlVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        };
        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;

        public abstract Object get(SlsInvDtlVORowImpl object);

        public abstract void put(SlsInvDtlVORowImpl object, Object value);

        /**
         * With firstIndex 0, ShipAmtSp is the fifteenth constant and gets index 14.
         */
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // This is the first index past the last attribute: firstIndex plus the number of
            // constants.
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        /**
         * values() returns a new array on every call. Caching it avoids that copy on every
         * attribute access.
         */
        public static AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }
    /**
     * Resolves the given EL expression; falls back to 2 when it yields no value.
     * @param data the EL expression
     * @return the resolved value, or 2
     */
    public Object resolvElAmt(String data){
        // This needs a current ADFContext to obtain the EL factory and context.
        ADFContext fc = ADFContext.getCurrent();
        ExpressionFactory elFactory =
            fc.getExpressionFactory();

        ELContext elContext = fc.getELContext();
        ValueExpression valueExp =
            elFactory.createValueExpression(elContext, data, Object.class);
        // 2 is returned when no expression object is created or when the expression evaluates to
        // null. Callers receive an Object and parse its toString.
        Object digit = 2;
        if(valueExp != null)
            digit= valueExp.getValue(elContext);
        if(digit==null)
            digit=2;
        return digit;    
    }    
}
