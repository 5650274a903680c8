package renrorex.model.module.view;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.CallableStatement;
import java.sql.SQLException;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

import renrorex.model.module.entity.SlsInvAjdEOImpl;
import renrorex.model.module.service.RenroRexAMImpl;


/**
 * Row of the invoice adjustment view, backed by one entity usage. Several getters are more than
 * plain reads: InvAmtAdj and InvAdjAmtThis read as zero when null, InvAmtOt is recomputed and
 * written on every read, and UpdatedOutstandingAmountTrans is fetched from the database on its
 * first read and then kept.
 */
public class SlsInvAdjVORowImpl extends ViewRowImpl {

  /**
   * Entity usage index passed to getEntity in getSlsInvAjdEO.
   */
  public static final int ENTITY_SLSINVAJDEO = 0;

  /**
   * Each constant's ordinal, offset by firstIndex (0), is its attribute index, so the thirty
   * constants cover indexes 0 to 29. Reordering or inserting a constant shifts every index
   * constant below and the routing in the accessor methods.
   */
  public enum AttributesEnum {
    CldId {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getCldId();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setCldId((String) value);
      }
    },
    CoaId {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getCoaId();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setCoaId((Integer) value);
      }
    },
    CurrConvFctr {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getCurrConvFctr();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setCurrConvFctr((BigDecimal) value);
      }
    },
    CurrIdBs {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getCurrIdBs();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setCurrIdBs((Integer) value);
      }
    },
    CurrIdSp {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getCurrIdSp();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setCurrIdSp((Integer) value);
      }
    },
    DocId {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getDocId();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setDocId((String) value);
      }
    },
    GlAmtBs {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getGlAmtBs();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setGlAmtBs((BigDecimal) value);
      }
    },
    GlAmtSp {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getGlAmtSp();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setGlAmtSp((BigDecimal) value);
      }
    },
    GlVouDt {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getGlVouDt();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setGlVouDt((Timestamp) value);
      }
    },
    GlVouId {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getGlVouId();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setGlVouId((String) value);
      }
    },
    HoOrgId {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getHoOrgId();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setHoOrgId((String) value);
      }
    },
    InvAmtAdj {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getInvAmtAdj();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setInvAmtAdj((BigDecimal) value);
      }
    },
    OrgId {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getOrgId();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setOrgId((String) value);
      }
    },
    Remarks {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getRemarks();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setRemarks((String) value);
      }
    },
    SlocId {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getSlocId();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setSlocId((Integer) value);
      }
    },
    SrNo {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getSrNo();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setSrNo((Integer) value);
      }
    },
    TranType {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getTranType();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setTranType((String) value);
      }
    },
    UsrIdCreate {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getUsrIdCreate();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setUsrIdCreate((Integer) value);
      }
    },
    UsrIdCreateDt {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getUsrIdCreateDt();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setUsrIdCreateDt((Timestamp) value);
      }
    },
    UsrIdMod {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getUsrIdMod();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setUsrIdMod((Integer) value);
      }
    },
    UsrIdModDt {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getUsrIdModDt();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setUsrIdModDt((Timestamp) value);
      }
    },
    ArGlSlNo {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getArGlSlNo();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setArGlSlNo((Integer) value);
      }
    },
    ArSlNo {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getArSlNo();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setArSlNo((Integer) value);
      }
    },
    VouIdDisp {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getVouIdDisp();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setVouIdDisp((String) value);
      }
    },
    InvAmtOt {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getInvAmtOt();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setInvAmtOt((BigDecimal) value);
      }
    },
    CurrConvFctrOld {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getCurrConvFctrOld();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setCurrConvFctrOld((BigDecimal) value);
      }
    },
    CurrIdSpOld {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getCurrIdSpOld();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setCurrIdSpOld((Integer) value);
      }
    },
    InvAdjAmtThis {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getInvAdjAmtThis();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setInvAdjAmtThis((BigDecimal) value);
      }
    },
    UpdatedOutstandingAmountTrans {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getUpdatedOutstandingAmountTrans();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        obj.setUpdatedOutstandingAmountTrans((BigDecimal) value);
      }
    },
    LOVCurrencyVO1 {
      public Object get(SlsInvAdjVORowImpl obj) {
        return obj.getLOVCurrencyVO1();
      }

      public void put(SlsInvAdjVORowImpl obj, Object value) {
        // The view accessor has no typed setter, so the value is stored directly at this
        // attribute's index.
        obj.setAttributeInternal(index(), value);
      }
    };
    private static AttributesEnum[] vals = null;
    private static int firstIndex = 0;

    public abstract Object get(SlsInvAdjVORowImpl object);

    public abstract void put(SlsInvAdjVORowImpl object, Object value);

    public int index() {
      return AttributesEnum.firstIndex() + ordinal();
    }

    public static int firstIndex() {
      return firstIndex;
    }

    /**
     * With firstIndex 0 and thirty constants this is 30, the exclusive upper bound checked by the
     * accessor methods.
     */
    public static int count() {
      return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
    }

    /**
     * values() returns a new array on every call, so the first result is cached and shared
     * afterwards.
     */
    public static AttributesEnum[] staticValues() {
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    }
  }
  /**
   * Each constant is taken from the enum ordinals when the class loads, so it always matches
   * AttributesEnum.
   */
  public static final int CLDID = AttributesEnum.CldId.index();
  public static final int COAID = AttributesEnum.CoaId.index();
  public static final int CURRCONVFCTR = AttributesEnum.CurrConvFctr.index();
  public static final int CURRIDBS = AttributesEnum.CurrIdBs.index();
  public static final int CURRIDSP = AttributesEnum.CurrIdSp.index();
  public static final int DOCID = AttributesEnum.DocId.index();
  public static final int GLAMTBS = AttributesEnum.GlAmtBs.index();
  public static final int GLAMTSP = AttributesEnum.GlAmtSp.index();
  public static final int GLVOUDT = AttributesEnum.GlVouDt.index();
  public static final int GLVOUID = AttributesEnum.GlVouId.index();
  public static final int HOORGID = AttributesEnum.HoOrgId.index();
  public static final int INVAMTADJ = AttributesEnum.InvAmtAdj.index();
  public static final int ORGID = AttributesEnum.OrgId.index();
  public static final int REMARKS = AttributesEnum.Remarks.index();
  public static final int SLOCID = AttributesEnum.SlocId.index();
  public static final int SRNO = AttributesEnum.SrNo.index();
  public static final int TRANTYPE = AttributesEnum.TranType.index();
  public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();
  public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();
  public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
  public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();
  public static final int ARGLSLNO = AttributesEnum.ArGlSlNo.index();
  public static final int ARSLNO = AttributesEnum.ArSlNo.index();
  public static final int VOUIDDISP = AttributesEnum.VouIdDisp.index();
  public static final int INVAMTOT = AttributesEnum.InvAmtOt.index();
  public static final int CURRCONVFCTROLD = AttributesEnum.CurrConvFctrOld.index();
  public static final int CURRIDSPOLD = AttributesEnum.CurrIdSpOld.index();
  public static final int INVADJAMTTHIS = AttributesEnum.InvAdjAmtThis.index();
  public static final int UPDATEDOUTSTANDINGAMOUNTTRANS = AttributesEnum.UpdatedOutstandingAmountTrans.index();
  public static final int LOVCURRENCYVO1 = AttributesEnum.LOVCurrencyVO1.index();

  /**
   * This is the default constructor (do not remove).
   */
  public SlsInvAdjVORowImpl() {
  }

  /**
   * Gets SlsInvAjdEO entity object.
   * @return the SlsInvAjdEO
   */
  public SlsInvAjdEOImpl getSlsInvAjdEO() {
    return (SlsInvAjdEOImpl) getEntity(ENTITY_SLSINVAJDEO);
  }

  /**
   * Gets the attribute value for CldId.
   * @return the CldId
   */
  public String getCldId() {
    return (String) getAttributeInternal(CLDID);
  }

  /**
   * Sets <code>value</code> as attribute value for CldId.
   * @param value value to set the CldId
   */
  public void setCldId(String value) {
    setAttributeInternal(CLDID, value);
  }

  /**
   * Gets the attribute value for CoaId.
   * @return the CoaId
   */
  public Integer getCoaId() {
    return (Integer) getAttributeInternal(COAID);
  }

  /**
   * Sets <code>value</code> as attribute value for CoaId.
   * @param value value to set the CoaId
   */
  public void setCoaId(Integer value) {
    setAttributeInternal(COAID, value);
  }

  /**
   * Gets the attribute value for CurrConvFctr.
   * @return the CurrConvFctr
   */
  public BigDecimal getCurrConvFctr() {
    return (BigDecimal) getAttributeInternal(CURRCONVFCTR);
  }

  /**
   * Sets <code>value</code> as attribute value for CurrConvFctr.
   * @param value value to set the CurrConvFctr
   */
  public void setCurrConvFctr(BigDecimal value) {
    setAttributeInternal(CURRCONVFCTR, value);
  }

  /**
   * Gets the attribute value for CurrIdBs.
   * @return the CurrIdBs
   */
  public Integer getCurrIdBs() {
    return (Integer) getAttributeInternal(CURRIDBS);
  }

  /**
   * Sets <code>value</code> as attribute value for CurrIdBs.
   * @param value value to set the CurrIdBs
   */
  public void setCurrIdBs(Integer value) {
    setAttributeInternal(CURRIDBS, value);
  }

  /**
   * Gets the attribute value for CurrIdSp.
   * @return the CurrIdSp
   */
  public Integer getCurrIdSp() {
    return (Integer) getAttributeInternal(CURRIDSP);
  }

  /**
   * Sets <code>value</code> as attribute value for CurrIdSp.
   * @param value value to set the CurrIdSp
   */
  public void setCurrIdSp(Integer value) {
    setAttributeInternal(CURRIDSP, value);
  }

  /**
   * Gets the attribute value for DocId.
   * @return the DocId
   */
  public String getDocId() {
    return (String) getAttributeInternal(DOCID);
  }

  /**
   * Sets <code>value</code> as attribute value for DocId.
   * @param value value to set the DocId
   */
  public void setDocId(String value) {
    setAttributeInternal(DOCID, value);
  }

  /**
   * Gets the attribute value for GlAmtBs.
   * @return the GlAmtBs
   */
  public BigDecimal getGlAmtBs() {
    return (BigDecimal) getAttributeInternal(GLAMTBS);
  }

  /**
   * Sets <code>value</code> as attribute value for GlAmtBs.
   * @param value value to set the GlAmtBs
   */
  public void setGlAmtBs(BigDecimal value) {
    setAttributeInternal(GLAMTBS, value);
  }

  /**
   * Gets the attribute value for GlAmtSp.
   * @return the GlAmtSp
   */
  public BigDecimal getGlAmtSp() {
    return (BigDecimal) getAttributeInternal(GLAMTSP);
  }

  /**
   * Sets <code>value</code> as attribute value for GlAmtSp.
   * @param value value to set the GlAmtSp
   */
  public void setGlAmtSp(BigDecimal value) {
    setAttributeInternal(GLAMTSP, value);
  }

  /**
   * Gets the attribute value for GlVouDt.
   * @return the GlVouDt
   */
  public Timestamp getGlVouDt() {
    return (Timestamp) getAttributeInternal(GLVOUDT);
  }

  /**
   * Sets <code>value</code> as attribute value for GlVouDt.
   * @param value value to set the GlVouDt
   */
  public void setGlVouDt(Timestamp value) {
    setAttributeInternal(GLVOUDT, value);
  }

  /**
   * Gets the attribute value for GlVouId.
   * @return the GlVouId
   */
  public String getGlVouId() {
    return (String) getAttributeInternal(GLVOUID);
  }

  /**
   * Sets <code>value</code> as attribute value for GlVouId.
   * @param value value to set the GlVouId
   */
  public void setGlVouId(String value) {
    setAttributeInternal(GLVOUID, value);
  }

  /**
   * Gets the attribute value for HoOrgId.
   * @return the HoOrgId
   */
  public String getHoOrgId() {
    return (String) getAttributeInternal(HOORGID);
  }

  /**
   * Sets <code>value</code> as attribute value for HoOrgId.
   * @param value value to set the HoOrgId
   */
  public void setHoOrgId(String value) {
    setAttributeInternal(HOORGID, value);
  }

  /**
   * Gets the attribute value for InvAmtAdj.
   * @return the InvAmtAdj
   */
  public BigDecimal getInvAmtAdj() {
     // Null reads as zero with scale 0, so callers can compare and subtract without null checks.
     // The stored attribute stays null.
     if(getAttributeInternal(INVAMTADJ)==null)
          return BigDecimal.ZERO;
      return (BigDecimal)getAttributeInternal(INVAMTADJ);
  }

  /**
   * Sets <code>value</code> as attribute value for InvAmtAdj.
   * @param value value to set the InvAmtAdj
   */
  public void setInvAmtAdj(BigDecimal value) {
      // A null value is ignored entirely: nothing is stored and no derived amount changes, so this
      // setter cannot clear InvAmtAdj.
      if(value!=null){
      // Rounded to the global amount digits before it is stored, e.g. 12.345 with amt_digit 2
      // becomes 12.35.
      value=value.setScale(amt_digit,RoundingMode.HALF_UP);
      // Stored before getInvAmtOt runs below, because that getter compares the outstanding amount
      // with this new value and may reset it to zero.
      setAttributeInternal(INVAMTADJ, value);
      // Without a current invoice header row the rate stays 1. With one, the header's CurrRate is
      // used as is and must not be null.
      BigDecimal currRate = BigDecimal.ONE;
      RenroRexAMImpl am = (RenroRexAMImpl) getApplicationModule();
      Row currentRow =am.getSlsInv().getCurrentRow(); 
      if (currentRow!=null)
          currRate=(BigDecimal)currentRow.getAttribute("CurrRate");
      value=value.multiply(currRate);
      // Converts with the header rate over CurrConvFctrOld, which must be set and non-zero. divide
      // keeps the scale of the product, e.g. 100.00 x 1.500 = 150.00000, divided by 4 gives
      // 37.50000.
      value=value.divide(getCurrConvFctrOld(),RoundingMode.HALF_UP);
      // InvAdjAmtThis gets the converted amount, while InvAmtAdj keeps the unconverted, rounded
      // value.
      setInvAdjAmtThis(value);
      setInvAmtOt(getInvAmtOt());
      }
  }

  /**
   * Instance initializers run whenever a row object is created, so rows can only be built on a
   * thread with a current FacesContext. A missing page flow value falls back to 2, and a
   * non-numeric value throws NumberFormatException.
   */
  private Integer amt_digit= Integer.parseInt(resolvElAmt("#{pageFlowScope.GLBL_AMT_DIGIT}").toString());
  private Integer cur_digit= Integer.parseInt(resolvElAmt("#{pageFlowScope.GLBL_CURR_DIGIT}").toString());    
  
      
      /**
       * Evaluates an EL expression in the current faces context. Returns 2 when no expression is
       * created or it evaluates to null, so callers always get a non-null object.
       */
      public Object resolvElAmt(String data) {
          Object digit = 2 ;
          FacesContext fc = FacesContext.getCurrentInstance();
          Application app = fc.getApplication();
          ExpressionFactory elFactory =
              app.getExpressionFactory();
          ELContext elContext =
              fc.getELContext();
          ValueExpression valueExp =
              elFactory.createValueExpression(elContext,
                                              data,
                                              Object.class);
          if (valueExp != null)
            digit = valueExp.getValue(elContext);
            
          if( digit==null)
              digit=2;
          
          
          return digit;
      }        
  
  /**
   * Gets the attribute value for OrgId.
   * @return the OrgId
   */
  public String getOrgId() {
    return (String) getAttributeInternal(ORGID);
  }

  /**
   * Sets <code>value</code> as attribute value for OrgId.
   * @param value value to set the OrgId
   */
  public void setOrgId(String value) {
    setAttributeInternal(ORGID, value);
  }

  /**
   * Gets the attribute value for Remarks.
   * @return the Remarks
   */
  public String getRemarks() {
    return (String) getAttributeInternal(REMARKS);
  }

  /**
   * Sets <code>value</code> as attribute value for Remarks.
   * @param value value to set the Remarks
   */
  public void setRemarks(String value) {
    setAttributeInternal(REMARKS, value);
  }

  /**
   * Gets the attribute value for SlocId.
   * @return the SlocId
   */
  public Integer getSlocId() {
    return (Integer) getAttributeInternal(SLOCID);
  }

  /**
   * Sets <code>value</code> as attribute value for SlocId.
   * @param value value to set the SlocId
   */
  public void setSlocId(Integer value) {
    setAttributeInternal(SLOCID, value);
  }

  /**
   * Gets the attribute value for SrNo.
   * @return the SrNo
   */
  public Integer getSrNo() {
    return (Integer) getAttributeInternal(SRNO);
  }

  /**
   * Sets <code>value</code> as attribute value for SrNo.
   * @param value value to set the SrNo
   */
  public void setSrNo(Integer value) {
    setAttributeInternal(SRNO, value);
  }

  /**
   * Gets the attribute value for TranType.
   * @return the TranType
   */
  public String getTranType() {
    return (String) getAttributeInternal(TRANTYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for TranType.
   * @param value value to set the TranType
   */
  public void setTranType(String value) {
    setAttributeInternal(TRANTYPE, value);
  }

  /**
   * Gets the attribute value for UsrIdCreate.
   * @return the UsrIdCreate
   */
  public Integer getUsrIdCreate() {
    return (Integer) getAttributeInternal(USRIDCREATE);
  }

  /**
   * Sets <code>value</code> as attribute value for UsrIdCreate.
   * @param value value to set the UsrIdCreate
   */
  public void setUsrIdCreate(Integer value) {
    setAttributeInternal(USRIDCREATE, value);
  }

  /**
   * Gets the attribute value for UsrIdCreateDt.
   * @return the UsrIdCreateDt
   */
  public Timestamp getUsrIdCreateDt() {
    return (Timestamp) getAttributeInternal(USRIDCREATEDT);
  }

  /**
   * Sets <code>value</code> as attribute value for UsrIdCreateDt.
   * @param value value to set the UsrIdCreateDt
   */
  public void setUsrIdCreateDt(Timestamp value) {
    setAttributeInternal(USRIDCREATEDT, value);
  }

  /**
   * Gets the attribute value for UsrIdMod.
   * @return the UsrIdMod
   */
  public Integer getUsrIdMod() {
    return (Integer) getAttributeInternal(USRIDMOD);
  }

  /**
   * Sets <code>value</code> as attribute value for UsrIdMod.
   * @param value value to set the UsrIdMod
   */
  public void setUsrIdMod(Integer value) {
    setAttributeInternal(USRIDMOD, value);
  }

  /**
   * Gets the attribute value for UsrIdModDt.
   * @return the UsrIdModDt
   */
  public Timestamp getUsrIdModDt() {
    return (Timestamp) getAttributeInternal(USRIDMODDT);
  }

  /**
   * Sets <code>value</code> as attribute value for UsrIdModDt.
   * @param value value to set the UsrIdModDt
   */
  public void setUsrIdModDt(Timestamp value) {
    setAttributeInternal(USRIDMODDT, value);
  }

  /**
   * Gets the attribute value for ArGlSlNo.
   * @return the ArGlSlNo
   */
  public Integer getArGlSlNo() {
    return (Integer) getAttributeInternal(ARGLSLNO);
  }

  /**
   * Sets <code>value</code> as attribute value for ArGlSlNo.
   * @param value value to set the ArGlSlNo
   */
  public void setArGlSlNo(Integer value) {
    setAttributeInternal(ARGLSLNO, value);
  }

  /**
   * Gets the attribute value for ArSlNo.
   * @return the ArSlNo
   */
  public Integer getArSlNo() {
    return (Integer) getAttributeInternal(ARSLNO);
  }

  /**
   * Sets <code>value</code> as attribute value for ArSlNo.
   * @param value value to set the ArSlNo
   */
  public void setArSlNo(Integer value) {
    setAttributeInternal(ARSLNO, value);
  }

  /**
   * Gets the attribute value for VouIdDisp.
   * @return the VouIdDisp
   */
  public String getVouIdDisp() {
    return (String) getAttributeInternal(VOUIDDISP);
  }

  /**
   * Sets <code>value</code> as attribute value for VouIdDisp.
   * @param value value to set the VouIdDisp
   */
  public void setVouIdDisp(String value) {
    setAttributeInternal(VOUIDDISP, value);
  }

  /**
   * Gets the attribute value for InvAmtOt.
   * @return the InvAmtOt
   */
  public BigDecimal getInvAmtOt() {
      // Every read writes InvAmtOt. When the outstanding amount exceeds the adjustment, InvAmtOt
      // is the difference, e.g. 500 - 200 = 300. Otherwise the adjustment is reset to zero, which
      // also zeroes InvAdjAmtThis through setInvAmtAdj, and InvAmtOt becomes the full outstanding
      // amount, e.g. 500 with an adjustment of 500 or 600.
      // Reading the outstanding amount may call the database function if this is its first read.
      if (getUpdatedOutstandingAmountTrans().compareTo(getInvAmtAdj())>0){
          setInvAmtOt(getUpdatedOutstandingAmountTrans().subtract(getInvAmtAdj()));
      }
      else {
          // reset only when needed; setInvAmtAdj calls back into this getter
          if (getInvAmtAdj().signum() != 0)
              setInvAmtAdj(BigDecimal.ZERO);
          setInvAmtOt(getUpdatedOutstandingAmountTrans());
      }
      return (BigDecimal) getAttributeInternal(INVAMTOT);
  }

  /**
   * Sets <code>value</code> as attribute value for InvAmtOt.
   * @param value value to set the InvAmtOt
   */
  public void setInvAmtOt(BigDecimal value) {
    setAttributeInternal(INVAMTOT, value);
  }

  /**
   * Gets the attribute value for CurrConvFctrOld.
   * @return the CurrConvFctrOld
   */
  public BigDecimal getCurrConvFctrOld() {
    return (BigDecimal) getAttributeInternal(CURRCONVFCTROLD);
  }

  /**
   * Sets <code>value</code> as attribute value for CurrConvFctrOld.
   * @param value value to set the CurrConvFctrOld
   */
  public void setCurrConvFctrOld(BigDecimal value) {
    setAttributeInternal(CURRCONVFCTROLD, value);
  }

  /**
   * Gets the attribute value for CurrIdSpOld.
   * @return the CurrIdSpOld
   */
  public Integer getCurrIdSpOld() {
    return (Integer) getAttributeInternal(CURRIDSPOLD);
  }

  /**
   * Sets <code>value</code> as attribute value for CurrIdSpOld.
   * @param value value to set the CurrIdSpOld
   */
  public void setCurrIdSpOld(Integer value) {
    setAttributeInternal(CURRIDSPOLD, value);
  }

  /**
   * Gets the attribute value for InvAdjAmtThis.
   * @return the InvAdjAmtThis
   */
  public BigDecimal getInvAdjAmtThis() {
      if(getAttributeInternal(INVADJAMTTHIS)==null)
          return BigDecimal.ZERO;
      return (BigDecimal) getAttributeInternal(INVADJAMTTHIS);
  }

  /**
   * Sets <code>value</code> as attribute value for InvAdjAmtThis.
   * @param value value to set the InvAdjAmtThis
   */
  public void setInvAdjAmtThis(BigDecimal value) {
    setAttributeInternal(INVADJAMTTHIS, value);
  }

  /**
   * Gets the attribute value for UpdatedOutstandingAmountTrans.
   * @return the UpdatedOutstandingAmountTrans
   */
  public BigDecimal getUpdatedOutstandingAmountTrans() {
      // On the first read with no stored value, this calls FIN.FN_OUTSTANDING_AMT and stores the
      // result when the call succeeds. Later reads, including every InvAmtOt read, do not touch
      // the database. Setting the attribute back to null forces a fresh call.
      if (getAttributeInternal(UPDATEDOUTSTANDINGAMOUNTTRANS)==null)
      
      {
            BigDecimal val=BigDecimal.ZERO;
          try {
              // Nine arguments in the function's parameter order, with the literal 1 as the fifth.
              // Values are bound as given, nulls included.
              val = (BigDecimal)this.callStoredFunction(java.sql.Types.NUMERIC, "FIN.FN_OUTSTANDING_AMT(?,?,?,?,?,?,?,?,?)",
                               new Object[] { getCldId(), getSlocId(), getHoOrgId(), getOrgId(), 1, getGlVouId(),
                                             getArGlSlNo(), getArSlNo(), getGlVouDt() });
              System.out.println("return is : "+val);
              // A SQL NULL reads as zero.
              if (val == null)
                  val = BigDecimal.ZERO;
          } catch (Exception e) {
              FacesMessage message =  new FacesMessage("There have been an error in calling function 'FN_OUTSTANDING_AMT' !");
                            message.setSeverity(FacesMessage.SEVERITY_ERROR);
                            FacesContext.getCurrentInstance().addMessage(null, message);
              e.printStackTrace();
              // The zero of a failed call is not kept, so the next read calls again.
              return val;
          }
          // The stored copy is rounded to amt_digit, but this first call returns the value as
          // fetched. Later reads return the rounded copy.
          setUpdatedOutstandingAmountTrans(val.setScale(amt_digit,RoundingMode.HALF_UP));
          return val;    
       }
      else {
          return (BigDecimal) getAttributeInternal(UPDATEDOUTSTANDINGAMOUNTTRANS);
      }
  }  
  /**
   * Runs stmt as a PL/SQL function call in the row's current database transaction and returns its
   * result as a JDBC object of the registered type. SQLException is rethrown as JboException. A
   * null bindVars makes the call with no arguments bound.
   */
  protected Object callStoredFunction(int sqlReturnType, String stmt, Object[] bindVars) {
      CallableStatement st = null;
      try {
          // The function result is bound as parameter 1, the arguments from parameter 2 on.
          st = getDBTransaction().createCallableStatement("begin ? := " + stmt + ";end;", 0);
          st.registerOutParameter(1, sqlReturnType);
          if(bindVars != null) {
              for(int z=0; z<bindVars.length; z++) {
                  // Argument z goes to placeholder z + 2, e.g. the first argument to 2 and the
                  // ninth to 10.
                  st.setObject(z+2, bindVars[z]);
                }
            }      
          st.executeUpdate();
          return st.getObject(1);
      } catch (SQLException e) {
          throw new JboException(e);
      } finally {
          // The statement is closed on every path. An error while closing is only printed, so any
          // result or exception from the call itself still reaches the caller.
          if(st != null) {
              try {
                  st.close();
                } catch (SQLException e) {
                  System.out.println(e.getMessage());
                }
            }    
        }
  }
  /**
   * Sets <code>value</code> as attribute value for UpdatedOutstandingAmountTrans.
   * @param value value to set the UpdatedOutstandingAmountTrans
   */
  public void setUpdatedOutstandingAmountTrans(BigDecimal value) {
    setAttributeInternal(UPDATEDOUTSTANDINGAMOUNTTRANS, value);
  }

  /**
   * Gets the view accessor RowSet LOVCurrencyVO1.
   * @return the LOVCurrencyVO1 rows
   */
  public RowSet getLOVCurrencyVO1() {
    return (RowSet) getAttributeInternal(LOVCURRENCYVO1);
  }

  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   * @param index the index identifying the attribute
   * @param attrDef the attribute
   * @return the attribute value
   * @throws Exception
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception {
    // Indexes 0 to 29 go through the enum to the typed getters. A generic getAttribute call
    // therefore gets the same defaults and side effects, such as the InvAmtOt recompute.
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
      return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
    }
    return super.getAttrInvokeAccessor(index, attrDef);
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   * @param index the index identifying the attribute
   * @param value the value to assign to the attribute
   * @param attrDef the attribute
   * @throws Exception
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception {
    // Likewise, a generic setAttribute runs the typed setters, so setting InvAmtAdj by name also
    // updates InvAdjAmtThis and InvAmtOt.
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
      AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this,value);
      return;
    }
    super.setAttrInvokeAccessor(index, value, attrDef);
  }
}
