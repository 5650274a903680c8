package renrorex.model.module.view;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;

import oracle.adf.share.ADFContext;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

import renrorex.model.module.entity.SlsInvOcEOImpl;

/**
 * View row for one other-charge line. AmtSp and AmtBs are rounded to amt_digit places when set,
 * and CurrRate to cur_digit places. TransAmtSp and TransAmtBs are stored as given.
 */
public class SlsInvOcVORowImpl extends ViewRowImpl {
    /**
     * Field initializers run for every row instance, before the constructor body. The
     * pageFlowScope value (or the default 2) must print as a whole number, or parseInt throws and
     * the row cannot be built. Example: a value of 3 makes amounts keep three decimals.
     */
    private Integer amt_digit = Integer.parseInt(resolvElAmt("#{pageFlowScope.GLBL_AMT_DIGIT}").toString());
    /**
     * Same rule as amt_digit, but this one sets the decimals kept on CurrRate.
     */
    private Integer cur_digit = Integer.parseInt(resolvElAmt("#{pageFlowScope.GLBL_CURR_DIGIT}").toString());
    /**
     * Position of SlsInvOcEO among this row's entity usages, passed to getEntity.
     */
    public static final int ENTITY_SLSINVOCEO = 0;

    /**
     * This is the default constructor (do not remove).
     */
    public SlsInvOcVORowImpl() {
    }


    /**
     * Gets SlsInvOcEO entity object.
     * @return the SlsInvOcEO
     */
    public SlsInvOcEOImpl getSlsInvOcEO() {
        return (SlsInvOcEOImpl)getEntity(ENTITY_SLSINVOCEO);
    }

    /**
     * Gets the attribute value for the calculated attribute AmtBs.
     * @return the AmtBs
     */
    public BigDecimal getAmtBs() {
        return (BigDecimal)getAttributeInternal(AMTBS);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute AmtBs.
     * @param value value to set the AmtBs
     */
    public void setAmtBs(BigDecimal value) {
        if(value != null){
            // HALF_UP rounding to amt_digit places. With 2 digits, 10.005 becomes 10.01 and 10.004
            // becomes 10.00. A null value is stored as null.
            value = value.setScale(this.amt_digit,  RoundingMode.HALF_UP) ;  
        }
        setAttributeInternal(AMTBS, value);
    }

    /**
     * Gets the attribute value for the calculated attribute AmtSp.
     * @return the AmtSp
     */
    public BigDecimal getAmtSp() {
        return (BigDecimal)getAttributeInternal(AMTSP);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute AmtSp.
     * @param value value to set the AmtSp
     */
    public void setAmtSp(BigDecimal value) {
        // AmtSp is rounded first, so AmtBs is derived from the rounded figure, not the raw input.
        // Example with 2 digits and rate 1.5: 12.345 becomes 12.35, and 12.35 * 1.5 = 18.525
        // becomes 18.53.
        if(value != null){ 
            value=value.setScale(this.amt_digit, RoundingMode.HALF_UP);
            // With no CurrRate, or when value is null, AmtBs keeps whatever it held before.
            // Setting CurrRate later never recomputes AmtBs; only this setter does.
            if(this.getCurrRate() != null){
                // AmtBs is written before AmtSp itself is stored. The extra setScale here matches
                // the one in setAmtBs, so rounding twice gives the same result.
                this.setAmtBs(value.multiply(this.getCurrRate()).setScale(this.amt_digit,  RoundingMode.HALF_UP));
            }        
        }
        
        // Stores the rounded value. A null clears AmtSp and leaves AmtBs untouched.
        setAttributeInternal(AMTSP, value);
    }

    /**
     * Gets the attribute value for the calculated attribute CldId.
     * @return the CldId
     */
    public String getCldId() {
        return (String)getAttributeInternal(CLDID);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute CldId.
     * @param value value to set the CldId
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute CoaId.
     * @return the CoaId
     */
    public Integer getCoaId() {
        return (Integer)getAttributeInternal(COAID);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute CoaId.
     * @param value value to set the CoaId
     */
    public void setCoaId(Integer value) {
        setAttributeInternal(COAID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute CurrId.
     * @return the CurrId
     */
    public Integer getCurrId() {
        return (Integer)getAttributeInternal(CURRID);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute CurrId.
     * @param value value to set the CurrId
     */
    public void setCurrId(Integer value) {
        setAttributeInternal(CURRID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute CurrRate.
     * @return the CurrRate
     */
    public BigDecimal getCurrRate() {
        return (BigDecimal)getAttributeInternal(CURRRATE);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute CurrRate.
     * @param value value to set the CurrRate
     */
    public void setCurrRate(BigDecimal value) {
        if(value != null){
                // Rounded to cur_digit places, HALF_UP. With 4 digits, 1.23456 becomes 1.2346.
                // Because setAmtSp multiplies by this stored value, AmtBs always uses the rounded
                // rate.
                value = value.setScale(this.cur_digit,  RoundingMode.HALF_UP) ;      
        }
 
        setAttributeInternal(CURRRATE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute DocId.
     * @return the DocId
     */
    public String getDocId() {
        return (String)getAttributeInternal(DOCID);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute DocId.
     * @param value value to set the DocId
     */
    public void setDocId(String value) {
        setAttributeInternal(DOCID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute HoOrgId.
     * @return the HoOrgId
     */
    public String getHoOrgId() {
        return (String)getAttributeInternal(HOORGID);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute HoOrgId.
     * @param value value to set the HoOrgId
     */
    public void setHoOrgId(String value) {
        setAttributeInternal(HOORGID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute OcDesc.
     * @return the OcDesc
     */
    public Integer getOcDesc() {
        return (Integer)getAttributeInternal(OCDESC);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute OcDesc.
     * @param value value to set the OcDesc
     */
    public void setOcDesc(Integer value) {
        setAttributeInternal(OCDESC, value);
    }

    /**
     * Gets the attribute value for the calculated attribute OrgId.
     * @return the OrgId
     */
    public String getOrgId() {
        return (String)getAttributeInternal(ORGID);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute OrgId.
     * @param value value to set the OrgId
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute SlocId.
     * @return the SlocId
     */
    public Integer getSlocId() {
        return (Integer)getAttributeInternal(SLOCID);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute SlocId.
     * @param value value to set the SlocId
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TranType.
     * @return the TranType
     */
    public String getTranType() {
        return (String)getAttributeInternal(TRANTYPE);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute TranType.
     * @param value value to set the TranType
     */
    public void setTranType(String value) {
        setAttributeInternal(TRANTYPE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute UsrIdCreate.
     * @return the UsrIdCreate
     */
    public Integer getUsrIdCreate() {
        return (Integer)getAttributeInternal(USRIDCREATE);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute UsrIdCreate.
     * @param value value to set the UsrIdCreate
     */
    public void setUsrIdCreate(Integer value) {
        setAttributeInternal(USRIDCREATE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute UsrIdCreateDt.
     * @return the UsrIdCreateDt
     */
    public Timestamp getUsrIdCreateDt() {
        return (Timestamp)getAttributeInternal(USRIDCREATEDT);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute UsrIdCreateDt.
     * @param value value to set the UsrIdCreateDt
     */
    public void setUsrIdCreateDt(Timestamp value) {
        setAttributeInternal(USRIDCREATEDT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute UsrIdMod.
     * @return the UsrIdMod
     */
    public Integer getUsrIdMod() {
        return (Integer)getAttributeInternal(USRIDMOD);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute UsrIdMod.
     * @param value value to set the UsrIdMod
     */
    public void setUsrIdMod(Integer value) {
        setAttributeInternal(USRIDMOD, value);
    }

    /**
     * Gets the attribute value for the calculated attribute UsrIdModDt.
     * @return the UsrIdModDt
     */
    public Timestamp getUsrIdModDt() {
        return (Timestamp)getAttributeInternal(USRIDMODDT);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute UsrIdModDt.
     * @param value value to set the UsrIdModDt
     */
    public void setUsrIdModDt(Timestamp value) {
        setAttributeInternal(USRIDMODDT, value);
    }
    
    /**
     * Gets the attribute value for the calculated attribute TransAmtSp.
     * @return the TransAmtSp
     */
    public BigDecimal getTransAmtSp() {
        return (BigDecimal)getAttributeInternal(TRANSAMTSP);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute TransAmtSp.
     * @param value value to set the TransAmtSp
     */
    public void setTransAmtSp(BigDecimal value) {
        // Unlike AmtSp, this amount is not rounded and does not update TransAmtBs.
        setAttributeInternal(TRANSAMTSP, value);
    }
    
    /**
     * Gets the attribute value for the calculated attribute TransAmtBs.
     * @return the TransAmtBs
     */
    public BigDecimal getTransAmtBs() {
        return (BigDecimal)getAttributeInternal(TRANSAMTBS);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute TransAmtBs.
     * @param value value to set the TransAmtBs
     */
    public void setTransAmtBs(BigDecimal value) {
        // Not rounded to amt_digit either.
        setAttributeInternal(TRANSAMTBS, value);
    }

    /**
     * Gets the associated <code>RowSet</code> LOVOtherChargesVO1.
     * @return the associated <code>RowSet</code> LOVOtherChargesVO1
     */
    public RowSet getLOVOtherChargesVO1() {
        return (RowSet)getAttributeInternal(LOVOTHERCHARGESVO1);
    }

    /**
     * Gets the associated <code>RowSet</code> LOVCoaForOCVO1.
     * @return the associated <code>RowSet</code> LOVCoaForOCVO1
     */
    public RowSet getLOVCoaForOCVO1() {
        return (RowSet)getAttributeInternal(LOVCOAFOROCVO1);
    }

    /**
     * Gets the associated <code>RowSet</code> LOVAmountTypeVO1.
     * @return the associated <code>RowSet</code> LOVAmountTypeVO1
     */
    public RowSet getLOVAmountTypeVO1() {
        return (RowSet)getAttributeInternal(LOVAMOUNTTYPEVO1);
    }

    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     * @param index the index identifying the attribute
     * @param attrDef the attribute definition
     * @return the attribute value
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Dispatches indices in [firstIndex, count) to the matching enum constant; count is
        // exclusive. Any other index falls back to the framework's own accessor handling.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @param attrDef the attribute definition
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Same range check as getAttrInvokeAccessor. A write through this path goes via the typed
        // setters, so the rounding and AmtBs derivation still apply.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * Resolving EL for amount data
     **/
    public Object resolvElAmt(String data) {
        ADFContext fc = ADFContext.getCurrent();
        ExpressionFactory elFactory = fc.getExpressionFactory();
        ELContext elContext = fc.getELContext();

        ValueExpression valueExp = elFactory.createValueExpression(elContext, data, Object.class);
        // Default when no expression object is obtained.
        Object digit = 2;
        if (valueExp != null) {
            digit = valueExp.getValue(elContext);
        }
        // Also covers an expression that resolves to null, for example a key not present in
        // pageFlowScope.
        if (digit == null)
            digit = 2;
        return digit;
    }

    /**
     * @param index index of the Attribute to invoke on.
     * @return the attribute index of the calculated attribute below.
     */
    public static final int AMTBS = AttributesEnum.AmtBs.index();

    /**
     * @param index index of the Attribute to invoke on.
     * @return the attribute index of the calculated attribute below.
     */
    public static final int AMTSP = AttributesEnum.AmtSp.index();

    /**
     * @param index index of the Attribute to invoke on.
     * @return the attribute index of the calculated attribute below.
     */
    public static final int CLDID = AttributesEnum.CldId.index();

    /**
     * @param index index of the Attribute to invoke on.
     * @return the attribute index of the calculated attribute below.
     */
    public static final int COAID = AttributesEnum.CoaId.index();

    /**
     * @param index index of the Attribute to invoke on.
     * @return the attribute index of the calculated attribute below.
     */
    public static final int CURRID = AttributesEnum.CurrId.index();

    /**
     * @param index index of the Attribute to invoke on.
     * @return the attribute index of the calculated attribute below.
     */
    public static final int CURRRATE = AttributesEnum.CurrRate.index();

    /**
     * @param index index of the Attribute to invoke on.
     * @return the attribute index of the calculated attribute below.
     */
    public static final int DOCID = AttributesEnum.DocId.index();

    /**
     * @param index index of the Attribute to invoke on.
     * @return the attribute index of the calculated attribute below.
     */
    public static final int HOORGID = AttributesEnum.HoOrgId.index();

    /**
     * @param index index of the Attribute to invoke on.
     * @return the attribute index of the calculated attribute below.
     */
    public static final int OCDESC = AttributesEnum.OcDesc.index();

    /**
     * @param index index of the Attribute to invoke on.
     * @return the attribute index of the calculated attribute below.
     */
    public static final int ORGID = AttributesEnum.OrgId.index();

    /**
     * @param index index of the Attribute to invoke on.
     * @return the attribute index of the calculated attribute below.
     */
    public static final int SLOCID = AttributesEnum.SlocId.index();

    /**
     * @param index index of the Attribute to invoke on.
     * @return the attribute index of the calculated attribute below.
     */
    public static final int TRANTYPE = AttributesEnum.TranType.index();

    /**
     * @param index index of the Attribute to invoke on.
     * @return the attribute index of the calculated attribute below.
     */
    public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();

    /**
     * @param index index of the Attribute to invoke on.
     * @return the attribute index of the calculated attribute below.
     */
    public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();

    /**
     * @param index index of the Attribute to invoke on.
     * @return the attribute index of the calculated attribute below.
     */
    public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();

    /**
     * @param index index of the Attribute to invoke on.
     * @return the attribute index of the calculated attribute below.
     */
    public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();

    /**
     * @param index index of the Attribute to invoke on.
     * @return the attribute index of the calculated attribute below.
     */
    public static final int TRANSAMTSP = AttributesEnum.TransAmtSp.index();

    /**
     * @param index index of the Attribute to invoke on.
     * @return the attribute index of the calculated attribute below.
     */
    public static final int TRANSAMTBS = AttributesEnum.TransAmtBs.index();

    /**
     * @param index index of the Attribute to invoke on.
     * @return the view link accessor attribute index of the calculated attribute below.
     */
    public static final int LOVOTHERCHARGESVO1 = AttributesEnum.LOVOtherChargesVO1.index();

    /**
     * @param index index of the Attribute to invoke on.
     * @return the view link accessor attribute index of the calculated attribute below.
     */
    public static final int LOVCOAFOROCVO1 = AttributesEnum.LOVCoaForOCVO1.index();

    /**
     * @param index index of the Attribute to invoke on.
     * @return the view link accessor attribute index of the calculated attribute below.
     */
    public static final int LOVAMOUNTTYPEVO1 = AttributesEnum.LOVAmountTypeVO1.index();

    /**
     * AttributesEnum: generated enum for identifying attributes and accessors. Do not modify.
     */
    public enum AttributesEnum {
        /**
         * Each constant forwards get and put to the typed accessor, so values set by name or index
         * pass through the same rounding.
         */
        AmtBs {
            public Object get(SlsInvOcVORowImpl object) {
                return object.getAmtBs();
            }

            public void put(SlsInvOcVORowImpl object,
                            Object value) {
                object.setAmtBs((BigDecimal)value);
            }
        }
        ,

        AmtSp {
            public Object get(SlsInvOcVORowImpl object) {
                return object.getAmtSp();
            }

            public void put(SlsInvOcVORowImpl object,
                            Object value) {
                // Routes through setAmtSp, so a put here can also change AmtBs.
                object.setAmtSp((BigDecimal)value);
            }
        }
        ,

        CldId {
            public Object get(SlsInvOcVORowImpl object) {
                return object.getCldId();
            }

            public void put(SlsInvOcVORowImpl object,
                            Object value) {
                object.setCldId((String)value);
            }
        }
        ,

        CoaId {
            public Object get(SlsInvOcVORowImpl object) {
                return object.getCoaId();
            }

            public void put(SlsInvOcVORowImpl object,
                            Object value) {
                object.setCoaId((Integer)value);
            }
        }
        ,

        CurrId {
            public Object get(SlsInvOcVORowImpl object) {
                return object.getCurrId();
            }

            public void put(SlsInvOcVORowImpl object,
                            Object value) {
                object.setCurrId((Integer)value);
            }
        }
        ,

        CurrRate {
            public Object get(SlsInvOcVORowImpl object) {
                return object.getCurrRate();
            }

            public void put(SlsInvOcVORowImpl object,
                            Object value) {
                object.setCurrRate((BigDecimal)value);
            }
        }
        ,

        DocId {
            public Object get(SlsInvOcVORowImpl object) {
                return object.getDocId();
            }

            public void put(SlsInvOcVORowImpl object,
                            Object value) {
                object.setDocId((String)value);
            }
        }
        ,

        HoOrgId {
            public Object get(SlsInvOcVORowImpl object) {
                return object.getHoOrgId();
            }

            public void put(SlsInvOcVORowImpl object,
                            Object value) {
                object.setHoOrgId((String)value);
            }
        }
        ,

        OcDesc {
            public Object get(SlsInvOcVORowImpl object) {
                return object.getOcDesc();
            }

            public void put(SlsInvOcVORowImpl object,
                            Object value) {
                object.setOcDesc((Integer)value);
            }
        }
        ,

        OrgId {
            public Object get(SlsInvOcVORowImpl object) {
                return object.getOrgId();
            }

            public void put(SlsInvOcVORowImpl object,
                            Object value) {
                object.setOrgId((String)value);
            }
        }
        ,

        SlocId {
            public Object get(SlsInvOcVORowImpl object) {
                return object.getSlocId();
            }

            public void put(SlsInvOcVORowImpl object,
                            Object value) {
                object.setSlocId((Integer)value);
            }
        }
        ,

        TranType {
            public Object get(SlsInvOcVORowImpl object) {
                return object.getTranType();
            }

            public void put(SlsInvOcVORowImpl object,
                            Object value) {
                object.setTranType((String)value);
            }
        }
        ,

        UsrIdCreate {
            public Object get(SlsInvOcVORowImpl object) {
                return object.getUsrIdCreate();
            }

            public void put(SlsInvOcVORowImpl object,
                            Object value) {
                object.setUsrIdCreate((Integer)value);
            }
        }
        ,

        UsrIdCreateDt {
            public Object get(SlsInvOcVORowImpl object) {
                return object.getUsrIdCreateDt();
            }

            public void put(SlsInvOcVORowImpl object,
                            Object value) {
                object.setUsrIdCreateDt((Timestamp)value);
            }
        }
        ,

        UsrIdMod {
            public Object get(SlsInvOcVORowImpl object) {
                return object.getUsrIdMod();
            }

            public void put(SlsInvOcVORowImpl object,
                            Object value) {
                object.setUsrIdMod((Integer)value);
            }
        }
        ,

        UsrIdModDt {
            public Object get(SlsInvOcVORowImpl object) {
                return object.getUsrIdModDt();
            }

            public void put(SlsInvOcVORowImpl object,
                            Object value) {
                object.setUsrIdModDt((Timestamp)value);
            }
        }
        ,
        TransAmtSp {
            public Object get(SlsInvOcVORowImpl object) {
                return object.getTransAmtSp();
            }

            public void put(SlsInvOcVORowImpl object,
                            Object value) {
                object.setTransAmtSp((BigDecimal)value);
            }
        },
        TransAmtBs {
            public Object get(SlsInvOcVORowImpl object) {
                return object.getTransAmtBs();
            }

            public void put(SlsInvOcVORowImpl object,
                            Object value) {
                object.setTransAmtBs((BigDecimal)value);
            }
        },
        /**
         * The three LOV accessors have no typed setter; put writes the row set attribute directly.
         */
        LOVOtherChargesVO1 {
            public Object get(SlsInvOcVORowImpl object) {
                return object.getLOVOtherChargesVO1();
            }

            public void put(SlsInvOcVORowImpl object,
                            Object value) {
                object.setAttributeInternal(LOVOTHERCHARGESVO1, value);
            }
        }
        ,

        LOVCoaForOCVO1 {
            public Object get(SlsInvOcVORowImpl object) {
                return object.getLOVCoaForOCVO1();
            }

            public void put(SlsInvOcVORowImpl object,
                            Object value) {
                object.setAttributeInternal(LOVCOAFOROCVO1, value);
            }
        }
        ,

        LOVAmountTypeVO1 {
            public Object get(SlsInvOcVORowImpl object) {
                return object.getLOVAmountTypeVO1();
            }

            public void put(SlsInvOcVORowImpl object,
                            Object value) {
                object.setAttributeInternal(LOVAMOUNTTYPEVO1, value);
            }
        }
        ;

        /**
         * Lazily cached copy of values(). values() returns a new array on every call, so caching
         * avoids repeated copies. It is not synchronized, but two threads racing here would only
         * store equal arrays.
         */
        private static AttributesEnum[] vals = null;
        /**
         * Offset added to ordinals. Since it is 0, each index equals the constant's ordinal.
         */
        private static int firstIndex = 0;

        @SuppressWarnings("oracle.jbo.util.AttrObjectBackupInClone")
        public abstract Object get(SlsInvOcVORowImpl object);

        public abstract void put(SlsInvOcVORowImpl object,
                                 Object value);

        /**
         * Index is firstIndex + ordinal, so reordering or inserting constants shifts every index
         * constant in the outer class and the accessor dispatch. Example: AmtBs is 0, TransAmtBs
         * is 17, LOVAmountTypeVO1 is 20.
         */
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * One past the last valid index, for example 0 + 21 = 21 for the 21 constants here.
         */
        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }
}
