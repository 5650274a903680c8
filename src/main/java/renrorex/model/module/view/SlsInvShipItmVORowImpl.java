package renrorex.model.module.view;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

import renrorex.model.module.entity.SlsInvShipItmEOImpl;
import renrorex.model.module.service.RenroRexAMImpl;

public class SlsInvShipItmVORowImpl extends ViewRowImpl {

    /**
     * Index of the single entity usage backing this row, passed to getEntity.
     */
    public static final int ENTITY_SLSINVSHIPITMEO = 0;

  /**
   * Read once per row when the row object is built, so a current FacesContext must exist at that
   * time. The value's text must parse as an int (e.g. "3" gives scale 3); anything else throws
   * NumberFormatException. A null result from the expression becomes 2 in resolvElAmt.
   */
  private Integer amt_digit= Integer.parseInt(resolvElAmt("#{pageFlowScope.GLBL_AMT_DIGIT}").toString());
    
    /**
     * This is the default constructor (do not remove).
     */
    public SlsInvShipItmVORowImpl() {
    }
    
    
    /**
     * The linked SlsInvTr row is removed first, while the accessor can still be read from a live
     * row. This row is then removed by super.remove().
     */
    @Override
    public void remove() {
      Row r=getSlsInvTr();
      if (r!=null)
        r.remove();
      super.remove();

    }
    

    /**
     * Gets SlsInvShipItmEO entity object.
     *
     * @return the SlsInvShipItmEO
     */
    public SlsInvShipItmEOImpl getSlsInvShipItmEO() {
        return (SlsInvShipItmEOImpl) getEntity(ENTITY_SLSINVSHIPITMEO);
    }



    /**
     * AttributesEnum: generated enum for identifying attributes and accessors. DO NOT MODIFY.
     */
    public enum AttributesEnum {
        CldId {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getCldId(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setCldId((String)value); }
        },
        DocId {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getDocId(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setDocId((String)value); }
        },
        HoOrgId {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getHoOrgId(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setHoOrgId((String)value); }
        },
        ItmAmtBs {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getItmAmtBs(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setItmAmtBs((BigDecimal)value); }
        },
        ItmAmtSp {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getItmAmtSp(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setItmAmtSp((BigDecimal)value); }
        },
        ItmDiscTyp {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getItmDiscTyp(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setItmDiscTyp((String)value); }
        },
        ItmDiscVal {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getItmDiscVal(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setItmDiscVal((BigDecimal)value); }
        },
        ItmId {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getItmId(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setItmId((String)value); }
        },
        ItmRate {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getItmRate(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setItmRate((BigDecimal)value); }
        },
        ItmShipQty {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getItmShipQty(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setItmShipQty((BigDecimal)value); }
        },
        ItmUom {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getItmUom(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setItmUom((String)value); }
        },
        OrgId {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getOrgId(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setOrgId((String)value); }
        },
        Remarks {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getRemarks(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setRemarks((String)value); }
        },
        SchId {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getSchId(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setSchId((String)value); }
        },
        ShipId {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getShipId(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setShipId((String)value); }
        },
        SlocId {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getSlocId(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setSlocId((Integer)value); }
        },
        SoId {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getSoId(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setSoId((String)value); }
        },
        TaxRuleFlg {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getTaxRuleFlg(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setTaxRuleFlg((String)value); }
        },
        TlrncQtyType {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getTlrncQtyType(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setTlrncQtyType((String)value); }
        },
        TlrncQtyVal {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getTlrncQtyVal(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setTlrncQtyVal((BigDecimal)value); }
        },
        UsrIdCreate {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getUsrIdCreate(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setUsrIdCreate((Integer)value); }
        },
        UsrIdCreateDt {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getUsrIdCreateDt(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setUsrIdCreateDt((Timestamp)value); }
        },
        UsrIdMod {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getUsrIdMod(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setUsrIdMod((Integer)value); }
        },
        UsrIdModDt {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getUsrIdModDt(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setUsrIdModDt((Timestamp)value); }
        },
        SuppliItmRate {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getSuppliItmRate(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setSuppliItmRate((BigDecimal)value); }
        },
        TempRateTrans {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getTempRateTrans(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setTempRateTrans((BigDecimal)value); }
        },
        OldItmRate {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getOldItmRate(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setOldItmRate((BigDecimal)value); }
        },
        ItmAmtGsBs {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getItmAmtGsBs(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setItmAmtGsBs((BigDecimal)value); }
        },
        ItmAmtGsSp {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getItmAmtGsSp(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setItmAmtGsSp((BigDecimal)value); }
        },
        taxAmtTrans {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.gettaxAmtTrans(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.settaxAmtTrans((BigDecimal)value); }
        },
        taxRuleIdTrans {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.gettaxRuleIdTrans(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.settaxRuleIdTrans((Integer)value); }
        },
        SlsInvTr {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getSlsInvTr(); }
            // Accessor attributes have no typed setter, so put writes straight to the attribute
            // slot.
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        },
        SlsInvDtl {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getSlsInvDtl(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        },
        LOVItemVO1 {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getLOVItemVO1(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        },
        LOVItemUomVO1 {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getLOVItemUomVO1(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        },
        LOVDiscTypeVO1 {
            public Object get(SlsInvShipItmVORowImpl obj) { return obj.getLOVDiscTypeVO1(); }
            public void put(SlsInvShipItmVORowImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        };
        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;

        public abstract Object get(SlsInvShipItmVORowImpl object);
        public abstract void put(SlsInvShipItmVORowImpl object, Object value);
        /**
         * Attribute index is firstIndex plus the constant's ordinal. The order of the constants
         * must therefore match the attribute order of the view definition, and reordering them
         * would shift every index.
         */
        public int index() { return firstIndex() + ordinal(); }
        public static int firstIndex() { return firstIndex; }
        public static int count() { return firstIndex() + (staticValues()).length; }
        /**
         * The values array is built lazily on first use and then reused, avoiding a new copy on
         * each lookup.
         */
        public static AttributesEnum[] staticValues() { if (vals == null) { vals = AttributesEnum.values(); } return vals; }   
            
    }

   
    /**
     * Index constants follow enum order, e.g. CLDID is 0 and DOCID is 1 because firstIndex is 0.
     */
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int DOCID = AttributesEnum.DocId.index();
    public static final int HOORGID = AttributesEnum.HoOrgId.index();
    public static final int ITMAMTBS = AttributesEnum.ItmAmtBs.index();
    public static final int ITMAMTSP = AttributesEnum.ItmAmtSp.index();
    public static final int ITMDISCTYP = AttributesEnum.ItmDiscTyp.index();
    public static final int ITMDISCVAL = AttributesEnum.ItmDiscVal.index();
    public static final int ITMID = AttributesEnum.ItmId.index();
    public static final int ITMRATE = AttributesEnum.ItmRate.index();
    public static final int ITMSHIPQTY = AttributesEnum.ItmShipQty.index();
    public static final int ITMUOM = AttributesEnum.ItmUom.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int REMARKS = AttributesEnum.Remarks.index();
    public static final int SCHID = AttributesEnum.SchId.index();
    public static final int SHIPID = AttributesEnum.ShipId.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int SOID = AttributesEnum.SoId.index();
    public static final int TAXRULEFLG = AttributesEnum.TaxRuleFlg.index();
    public static final int TLRNCQTYTYPE = AttributesEnum.TlrncQtyType.index();
    public static final int TLRNCQTYVAL = AttributesEnum.TlrncQtyVal.index();
    public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();
    public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();
    public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
    public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();
    public static final int SUPPLIITMRATE = AttributesEnum.SuppliItmRate.index();
    public static final int TEMPRATETRANS = AttributesEnum.TempRateTrans.index();
    public static final int OLDITMRATE = AttributesEnum.OldItmRate.index();
    public static final int ITMAMTGSBS = AttributesEnum.ItmAmtGsBs.index();
    public static final int ITMAMTGSSP = AttributesEnum.ItmAmtGsSp.index();
    public static final int TAXAMTTRANS = AttributesEnum.taxAmtTrans.index();
    public static final int TAXRULEIDTRANS = AttributesEnum.taxRuleIdTrans.index();
    public static final int SLSINVTR = AttributesEnum.SlsInvTr.index();
    public static final int SLSINVDTL = AttributesEnum.SlsInvDtl.index();
    public static final int LOVITEMVO1 = AttributesEnum.LOVItemVO1.index();
    public static final int LOVITEMUOMVO1 = AttributesEnum.LOVItemUomVO1.index();
    public static final int LOVDISCTYPEVO1 = AttributesEnum.LOVDiscTypeVO1.index();

    /**
     * Gets the attribute value for the calculated attribute CldId.
     * @return the CldId
     */
    public String getCldId() {
        return (String) getAttributeInternal(CLDID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute CldId.
     * @param value value to set the CldId
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute DocId.
     * @return the DocId
     */
    public String getDocId() {
        return (String) getAttributeInternal(DOCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute DocId.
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
        return (String) getAttributeInternal(HOORGID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute HoOrgId.
     * @param value value to set the HoOrgId
     */
    public void setHoOrgId(String value) {
        setAttributeInternal(HOORGID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ItmAmtBs.
     * @return the ItmAmtBs
     */
    public BigDecimal getItmAmtBs() {
      // A null stored amount reads as zero, but the null itself is left in place.
      if (getAttributeInternal(ITMAMTBS) == null )
            return BigDecimal.ZERO;
        else 
             return (BigDecimal) getAttributeInternal(ITMAMTBS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ItmAmtBs.
     * @param value value to set the ItmAmtBs
     */
    public void setItmAmtBs(BigDecimal value) {
      // Amounts are stored rounded to amt_digit places, HALF_UP. For example, with 2 digits 10.125
      // becomes 10.13. value must not be null.
      value=value.setScale(amt_digit, RoundingMode.HALF_UP);
        setAttributeInternal(ITMAMTBS, value);
    }
    
    /**
     * Discount for this line. For "A" the discount value is the amount itself. For "P" it is a
     * percent of rate times quantity, e.g. rate 50, qty 4, discount 10 gives 200 * 10 / 100 = 20.
     * Any other type gives zero.
     */
    private BigDecimal getDiscAmt(){
      BigDecimal discAmt=BigDecimal.ZERO;
      if("A".equals(getItmDiscTyp())){
        discAmt=getItmDiscVal();
      }else if("P".equals(getItmDiscTyp())){
          BigDecimal total=getItmRate().multiply(getItmShipQty());
          // Dividing by 100 always terminates, so divide() without a rounding mode cannot throw
          // here. The result is exact and rounded later by the caller.
          discAmt=(getItmDiscVal().multiply(total)).divide(new BigDecimal(100)) ;
      }
        return discAmt;
    }

    /**
     * Gets the attribute value for the calculated attribute ItmAmtSp.
     * @return the ItmAmtSp
     */
    public BigDecimal getItmAmtSp() {
      
      BigDecimal value= getItmRate().multiply(getItmShipQty()).subtract(getDiscAmt());
      value=value.setScale(amt_digit, RoundingMode.HALF_UP);
      // Read once, before setItmAmtGsSp can change it. Both checks below compare against this same
      // old value, so the base gross amount is rewritten exactly when the transactional one is.
      BigDecimal existingAmt=
          getAttributeInternal(ITMAMTGSSP)==null?BigDecimal.ZERO:(BigDecimal) getAttributeInternal(ITMAMTGSSP);
      if(value.compareTo(existingAmt)!=0){
        setItmAmtGsSp(value);
        System.out.println("___Item Amout gs updated to  : "+value);
      }
        
      //Transactional currency rate from the invoice detail row
      Object transCurrRate=getSlsInvDtl().getAttribute("TransCurrRate");
      BigDecimal currRate=BigDecimal.ONE;
      // With no rate on the detail row, 1 is used, so base amounts equal transactional amounts.
      if(transCurrRate!=null)
          currRate=(BigDecimal)transCurrRate;
      if(value.compareTo(existingAmt)!=0){
        setItmAmtGsBs(value.multiply(currRate));
      }
      
          StringBuffer typ=new StringBuffer("N");
          // Any failure of the stored function is printed and rethrown, so no amount is written
          // with a tax type that was not read.
          try{
          // A null rule id becomes -1, and the tax type is looked up only when TaxRuleFlg is "Y"
          // or a rule id is set. getTaxRuleFlg never returns null, so the equals call cannot fail
          // on it.
          Integer rulId=gettaxRuleIdTrans()==null?-1:gettaxRuleIdTrans();
            if(getTaxRuleFlg().equals("Y") || (rulId!=-1) ){
                Object taxType=callStoredFunction(Types.VARCHAR, "SLS.FN_SLS_CHK_TR_TYPE(?,?,?,?)",
                      new Object[] { getCldId(),getSlocId(),getHoOrgId(),rulId });
                typ=taxType!=null?new StringBuffer(taxType.toString()):new StringBuffer("N"); 
            }
        } catch (Exception e) {
        e.printStackTrace();
        throw e;
        }
      // Stored net amount as it was before this pass, null when none is stored yet; used only to
      // skip writes when nothing changed.
      BigDecimal tempItmAmt=(BigDecimal) getAttributeInternal(ITMAMTSP);
          if("Y".equals(typ.toString())){
             // Inclusive: the tax from the linked SlsInvTr row is taken out of the gross to give
             // the net amount.
             value=value.subtract(gettaxAmtTrans());//(Inclusive)
            if(tempItmAmt==null || value.compareTo(tempItmAmt)!=0){
                setItmAmtSp(value);
                setItmAmtBs(value.multiply(currRate));
                System.out.println("__ ItmAmtSp Inclusive updated to : "+value); 
              }
        }
        else {//if Exclusive
          if(tempItmAmt==null || value.compareTo(tempItmAmt)!=0){
            setItmAmtSp(value);
            setItmAmtBs(value.multiply(currRate));
            System.out.println("__ ItmAmtSp updated Exclusive to : "+value);
          }
          }
        // Returns the stored attribute. When no write happened it equals the computed value by
        // compareTo, but its scale may differ.
        return (BigDecimal) getAttributeInternal(ITMAMTSP);
    }
    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ItmAmtSp.
     * @param value value to set the ItmAmtSp
     */
    public void setItmAmtSp(BigDecimal value) {
      setAttributeInternal(ITMAMTSP, value);
    }
    
    /**
     * Runs stmt inside "begin ? := ...; end;", with the function result as parameter 1. stmt is
     * spliced into the SQL text as is, so values must go through bindVars. bindVars[0] binds to
     * position 2, bindVars[1] to position 3, and so on.
     */
    protected Object callStoredFunction(int sqlReturnType, String stmt, Object[] bindVars) {
      CallableStatement st = null;
      try {
        st = getDBTransaction().createCallableStatement("begin ? := " + stmt + ";end;", 0);
        st.registerOutParameter(1, sqlReturnType);
        if (bindVars != null) {
          for (int z = 0; z < bindVars.length; z++) {
            st.setObject(z + 2, bindVars[z]);
          }
        }
        st.executeUpdate();
        return st.getObject(1);
      } catch (SQLException e) {
        // SQL errors reach the caller as JboException carrying the full message.
        throw new JboException(e.getMessage());
      } finally {
        // The statement is closed on every path. A failure while closing is only printed, so it
        // never hides the result or the original exception.
        if (st != null) {
          try {
            st.close();
          } catch (SQLException e) {
            System.out.println(e);
          }
        }
      }
    }

    /**
     * Gets the attribute value for the calculated attribute ItmDiscTyp.
     * @return the ItmDiscTyp
     */
    public String getItmDiscTyp() {
      // A missing discount type reads as "A", so getDiscAmt treats the discount value as an
      // amount.
      if(getAttributeInternal(ITMDISCTYP)==null )
      return "A";
      else
      return (String) getAttributeInternal(ITMDISCTYP);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ItmDiscTyp.
     * @param value value to set the ItmDiscTyp
     */
    public void setItmDiscTyp(String value) {
        setAttributeInternal(ITMDISCTYP, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ItmDiscVal.
     * @return the ItmDiscVal
     */
    public BigDecimal getItmDiscVal() {
      // Unlike the other getters, this one writes zero back when the value is null, so reading it
      // can change the row.
      if(getAttributeInternal(ITMDISCVAL)==null )
      setItmDiscVal(BigDecimal.ZERO);
        return (BigDecimal) getAttributeInternal(ITMDISCVAL);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ItmDiscVal.
     * @param value value to set the ItmDiscVal
     */
    public void setItmDiscVal(BigDecimal value) {
        setAttributeInternal(ITMDISCVAL, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ItmId.
     * @return the ItmId
     */
    public String getItmId() {
        return (String) getAttributeInternal(ITMID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ItmId.
     * @param value value to set the ItmId
     */
    public void setItmId(String value) {
        setAttributeInternal(ITMID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ItmRate.
     * @return the ItmRate
     */
    public BigDecimal getItmRate() {
      // Null reads as zero so rate times quantity never meets a null.
      if(getAttributeInternal(ITMRATE)==null )
      return BigDecimal.ZERO;
      else
        return (BigDecimal) getAttributeInternal(ITMRATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ItmRate.
     * @param value value to set the ItmRate
     */
    public void setItmRate(BigDecimal value) {
        setAttributeInternal(ITMRATE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ItmShipQty.
     * @return the ItmShipQty
     */
    public BigDecimal getItmShipQty() {
      if(getAttributeInternal(ITMSHIPQTY)==null )
      return BigDecimal.ZERO;
      else
        return (BigDecimal) getAttributeInternal(ITMSHIPQTY);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ItmShipQty.
     * @param value value to set the ItmShipQty
     */
    public void setItmShipQty(BigDecimal value) {
        setAttributeInternal(ITMSHIPQTY, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ItmUom.
     * @return the ItmUom
     */
    public String getItmUom() {
        return (String) getAttributeInternal(ITMUOM);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ItmUom.
     * @param value value to set the ItmUom
     */
    public void setItmUom(String value) {
        setAttributeInternal(ITMUOM, value);
    }

    /**
     * Gets the attribute value for the calculated attribute OrgId.
     * @return the OrgId
     */
    public String getOrgId() {
        return (String) getAttributeInternal(ORGID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute OrgId.
     * @param value value to set the OrgId
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute Remarks.
     * @return the Remarks
     */
    public String getRemarks() {
        return (String) getAttributeInternal(REMARKS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute Remarks.
     * @param value value to set the Remarks
     */
    public void setRemarks(String value) {
        setAttributeInternal(REMARKS, value);
    }

    /**
     * Gets the attribute value for the calculated attribute SchId.
     * @return the SchId
     */
    public String getSchId() {
        return (String) getAttributeInternal(SCHID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute SchId.
     * @param value value to set the SchId
     */
    public void setSchId(String value) {
        setAttributeInternal(SCHID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ShipId.
     * @return the ShipId
     */
    public String getShipId() {
        return (String) getAttributeInternal(SHIPID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ShipId.
     * @param value value to set the ShipId
     */
    public void setShipId(String value) {
        setAttributeInternal(SHIPID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute SlocId.
     * @return the SlocId
     */
    public Integer getSlocId() {
        return (Integer) getAttributeInternal(SLOCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute SlocId.
     * @param value value to set the SlocId
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute SoId.
     * @return the SoId
     */
    public String getSoId() {
        return (String) getAttributeInternal(SOID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute SoId.
     * @param value value to set the SoId
     */
    public void setSoId(String value) {
        setAttributeInternal(SOID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TaxRuleFlg.
     * @return the TaxRuleFlg
     */
    public String getTaxRuleFlg() {
        // Null reads as "N", which keeps the tax-type lookup from running on the flag alone.
        if(getAttributeInternal(TAXRULEFLG)!=null)
          return (String) getAttributeInternal(TAXRULEFLG);
        else
          return "N";
    }
    

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute TaxRuleFlg.
     * @param value value to set the TaxRuleFlg
     */
    public void setTaxRuleFlg(String value) {
        setAttributeInternal(TAXRULEFLG, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TlrncQtyType.
     * @return the TlrncQtyType
     */
    public String getTlrncQtyType() {
        return (String) getAttributeInternal(TLRNCQTYTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute TlrncQtyType.
     * @param value value to set the TlrncQtyType
     */
    public void setTlrncQtyType(String value) {
        setAttributeInternal(TLRNCQTYTYPE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TlrncQtyVal.
     * @return the TlrncQtyVal
     */
    public BigDecimal getTlrncQtyVal() {
        return (BigDecimal) getAttributeInternal(TLRNCQTYVAL);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute TlrncQtyVal.
     * @param value value to set the TlrncQtyVal
     */
    public void setTlrncQtyVal(BigDecimal value) {
        setAttributeInternal(TLRNCQTYVAL, value);
    }

    /**
     * Gets the attribute value for the calculated attribute UsrIdCreate.
     * @return the UsrIdCreate
     */
    public Integer getUsrIdCreate() {
        return (Integer) getAttributeInternal(USRIDCREATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute UsrIdCreate.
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
        return (Timestamp) getAttributeInternal(USRIDCREATEDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute UsrIdCreateDt.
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
        return (Integer) getAttributeInternal(USRIDMOD);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute UsrIdMod.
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
        return (Timestamp) getAttributeInternal(USRIDMODDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute UsrIdModDt.
     * @param value value to set the UsrIdModDt
     */
    public void setUsrIdModDt(Timestamp value) {
        setAttributeInternal(USRIDMODDT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute SuppliItmRate.
     * @return the SuppliItmRate
     */
    public BigDecimal getSuppliItmRate() 
    {
        if(getAttributeInternal(SUPPLIITMRATE)==null )
            return BigDecimal.ZERO;
        else
            return (BigDecimal) getAttributeInternal(SUPPLIITMRATE);
    }
    

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute SuppliItmRate.
     * @param value value to set the SuppliItmRate
     */
    public void setSuppliItmRate(BigDecimal value) 
    {
        // A null value skips the recalculation but is still stored below.
        if(value!=null)
        {
            RenroRexAMImpl am=(RenroRexAMImpl)getApplicationModule();
            Row currentRow= am.getSlsInv().getCurrentRow();
            Integer typ=
              currentRow.getAttribute("InvType")!=null?(Integer)currentRow.getAttribute("InvType"):0;
            if(typ.equals(480))
            {
                // BigDecimal.compareTo returns only -1, 0 or 1, so this checks "greater than". The
                // rate is the rise over OldItmRate and never goes negative. Example: old 100,
                // value 120, qty 5 gives rate 20.00 and ItmAmtSp 100.00. With CurrRate 2, ItmAmtBs
                // is 200.00.
                BigDecimal newRate=(value.compareTo(getOldItmRate())==1)?value.subtract(getOldItmRate()):BigDecimal.ZERO;
                newRate=newRate.setScale(amt_digit, RoundingMode.HALF_UP);
                setItmRate(newRate);
                BigDecimal amt= newRate.multiply(getItmShipQty());
                amt=amt.setScale(amt_digit, RoundingMode.HALF_UP);
                setItmAmtSp(amt);
                BigDecimal currConv=BigDecimal.ONE;
                if(currentRow!=null){
                    // The base amount uses the header row's CurrRate, not the detail row's
                    // TransCurrRate used in getItmAmtSp.
                    currConv=(BigDecimal)currentRow.getAttribute("CurrRate");
                }
                setItmAmtBs(amt.multiply(currConv).setScale(amt_digit, RoundingMode.HALF_UP));
            }
        }
        // Stored after the derived fields are set, whatever branch ran.
        setAttributeInternal(SUPPLIITMRATE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TempRateTrans.
     * @return the TempRateTrans
     */
    public BigDecimal getTempRateTrans() {
        return (BigDecimal) getAttributeInternal(TEMPRATETRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute TempRateTrans.
     * @param value value to set the TempRateTrans
     */
    public void setTempRateTrans(BigDecimal value) {
        setAttributeInternal(TEMPRATETRANS, value);
    }

    /**
     * Gets the attribute value for the calculated attribute OldItmRate.
     * @return the OldItmRate
     */
    public BigDecimal getOldItmRate() {
      if(getAttributeInternal(OLDITMRATE)==null)
      return BigDecimal.ZERO;
      else
        return (BigDecimal) getAttributeInternal(OLDITMRATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute OldItmRate.
     * @param value value to set the OldItmRate
     */
    public void setOldItmRate(BigDecimal value) {
        setAttributeInternal(OLDITMRATE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ItmAmtGsBs.
     * @return the ItmAmtGsBs
     */
    public BigDecimal getItmAmtGsBs() {
      if(getAttributeInternal(ITMAMTGSBS)==null)
      return BigDecimal.ZERO;
      else
        return (BigDecimal) getAttributeInternal(ITMAMTGSBS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ItmAmtGsBs.
     * @param value value to set the ItmAmtGsBs
     */
    public void setItmAmtGsBs(BigDecimal value) {
      // Rounded like the other stored amounts; value must not be null.
      value=value.setScale(amt_digit, RoundingMode.HALF_UP);
        setAttributeInternal(ITMAMTGSBS, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ItmAmtGsSp.
     * @return the ItmAmtGsSp
     */
    public BigDecimal getItmAmtGsSp() {
      if(getAttributeInternal(ITMAMTGSSP)==null)
      return BigDecimal.ZERO;
      else
        return (BigDecimal) getAttributeInternal(ITMAMTGSSP);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ItmAmtGsSp.
     * @param value value to set the ItmAmtGsSp
     */
    public void setItmAmtGsSp(BigDecimal value) {
      // Rounded like the other stored amounts; value must not be null.
      value=value.setScale(amt_digit, RoundingMode.HALF_UP);
        setAttributeInternal(ITMAMTGSSP, value);
    }
    /**
     * Gets the attribute value for the calculated attribute taxAmtTrans.
     * @return the taxAmtTrans
     */
    public BigDecimal gettaxAmtTrans() {
      // Tax is read from TaxAmtSp on the linked SlsInvTr row, not from the stored TAXAMTTRANS
      // value. It is zero when there is no row or no amount.
      Row taxLine=getSlsInvTr();
      BigDecimal taxAmt=BigDecimal.ZERO;
      if(taxLine!=null){
        taxAmt=taxLine.getAttribute("TaxAmtSp")==null?BigDecimal.ZERO:(BigDecimal)taxLine.getAttribute("TaxAmtSp");
      }
      return taxAmt;
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute taxAmtTrans.
     * @param value value to set the taxAmtTrans
     */
    public void settaxAmtTrans(BigDecimal value) {
        setAttributeInternal(TAXAMTTRANS, value);
    }

    /**
     * Gets the attribute value for the calculated attribute taxRuleIdTrans.
     * @return the taxRuleIdTrans
     */
    public Integer gettaxRuleIdTrans() {
        return (Integer) getAttributeInternal(TAXRULEIDTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute taxRuleIdTrans.
     * @param value value to set the taxRuleIdTrans
     */
    public void settaxRuleIdTrans(Integer value) {
        setAttributeInternal(TAXRULEIDTRANS, value);
    }

    /**
     * Gets the attribute value for the calculated attribute SlsInvTr.
     * @return the SlsInvTr
     */
    public Row getSlsInvTr() {
        return (Row) getAttributeInternal(SLSINVTR);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute SlsInvTr.
     * @param value value to set the SlsInvTr
     */
    public void setSlsInvTr(Row value) {
        setAttributeInternal(SLSINVTR, value);
    }

    /**
     * Gets the attribute value for the calculated attribute SlsInvDtl.
     * @return the SlsInvDtl
     */
    public Row getSlsInvDtl() {
        return (Row) getAttributeInternal(SLSINVDTL);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute SlsInvDtl.
     * @param value value to set the SlsInvDtl
     */
    public void setSlsInvDtl(Row value) {
        setAttributeInternal(SLSINVDTL, value);
    }

    /**
     * Gets the LOV-associated view accessor attribute LOVItemVO1.
     */
    public RowSet getLOVItemVO1() {
        return (RowSet)getAttributeInternal(LOVITEMVO1);
    }

    /**
     * Gets the LOV-associated view accessor attribute LOVItemUomVO1.
     */
    public RowSet getLOVItemUomVO1() {
        return (RowSet)getAttributeInternal(LOVITEMUOMVO1);
    }

    /**
     * Gets the LOV-associated view accessor attribute LOVDiscTypeVO1.
     */
    public RowSet getLOVDiscTypeVO1() {
        return (RowSet)getAttributeInternal(LOVDISCTYPEVO1);
    }

    /**
     * getAttrInvokeAccessor: generated method. DO NOT MODIFY.
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Only indexes inside the enum range go to the typed accessors; others fall back to the
        // framework.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: generated method. DO NOT MODIFY.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Same range rule as the getter; a handled index returns without calling super.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
    
    /**
     * Evaluates an EL expression and returns its value. It returns 2 when the factory gives no
     * expression or the expression yields null.
     */
    public Object resolvElAmt(String data) {
            FacesContext fc = FacesContext.getCurrentInstance();
            Application app = fc.getApplication();
            ExpressionFactory elFactory = app.getExpressionFactory();
            ELContext elContext = fc.getELContext();
            ValueExpression valueExp =
              elFactory.createValueExpression(elContext, data, Object.class);
            // Default digit count used when nothing is resolved.
            Object digit=2;
              if(valueExp!=null)
                   digit= valueExp.getValue(elContext);
              if(digit==null)
                  digit= 2;
            return digit;
        }
}
