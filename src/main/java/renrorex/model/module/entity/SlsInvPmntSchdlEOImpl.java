package renrorex.model.module.entity;

import java.math.BigDecimal;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;

import oracle.adf.share.ADFContext;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;

/**
 * Entity for one payment schedule row of a sales invoice. The primary key has six parts and ends
 * with PayDt. Creating a row stamps the creating user and time, and lock() never lets a lock
 * failure propagate.
 */
public class SlsInvPmntSchdlEOImpl extends EntityImpl {
  /**
   * Each index is the enum ordinal plus firstIndex, which is 0, so CldId is 0 and SlsInv is 12.
   * The enum order must therefore match the attribute order in the entity definition.
   */
  public static final int CLDID = AttributesEnum.CldId.index();
  public static final int SLOCID = AttributesEnum.SlocId.index();
  public static final int ORGID = AttributesEnum.OrgId.index();
  public static final int HOORGID = AttributesEnum.HoOrgId.index();
  public static final int DOCID = AttributesEnum.DocId.index();
  public static final int PAYDT = AttributesEnum.PayDt.index();
  public static final int PAYMODE = AttributesEnum.PayMode.index();
  public static final int TOTAMT = AttributesEnum.TotAmt.index();
  public static final int PAYAMT = AttributesEnum.PayAmt.index();
  public static final int ADVFLG = AttributesEnum.AdvFlg.index();
  public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();
  public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();
  public static final int SLSINV = AttributesEnum.SlsInv.index();

  /**
   * This is the default constructor (do not remove).
   */
  public SlsInvPmntSchdlEOImpl() {
  }

  /**
   * Gets the attribute value for the calculated attribute CldId.
   * @return the CldId
   */
  public String getCldId() {
    return (String) getAttributeInternal(CLDID);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute CldId.
   * @param value value to set the CldId
   */
  public void setCldId(String value) {
    setAttributeInternal(CLDID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SlocId.
   * @return the SlocId
   */
  public Integer getSlocId() {
    return (Integer) getAttributeInternal(SLOCID);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute SlocId.
   * @param value value to set the SlocId
   */
  public void setSlocId(Integer value) {
    setAttributeInternal(SLOCID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute OrgId.
   * @return the OrgId
   */
  public String getOrgId() {
    return (String) getAttributeInternal(ORGID);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute OrgId.
   * @param value value to set the OrgId
   */
  public void setOrgId(String value) {
    setAttributeInternal(ORGID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute HoOrgId.
   * @return the HoOrgId
   */
  public String getHoOrgId() {
    return (String) getAttributeInternal(HOORGID);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute HoOrgId.
   * @param value value to set the HoOrgId
   */
  public void setHoOrgId(String value) {
    setAttributeInternal(HOORGID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute DocId.
   * @return the DocId
   */
  public String getDocId() {
    return (String) getAttributeInternal(DOCID);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute DocId.
   * @param value value to set the DocId
   */
  public void setDocId(String value) {
    setAttributeInternal(DOCID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute PayDt.
   * @return the PayDt
   */
  public Timestamp getPayDt() {
    return (Timestamp) getAttributeInternal(PAYDT);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute PayDt.
   * @param value value to set the PayDt
   */
  public void setPayDt(Timestamp value) {
    setAttributeInternal(PAYDT, value);
  }

  /**
   * Gets the attribute value for the calculated attribute PayMode.
   * @return the PayMode
   */
  public Integer getPayMode() {
    return (Integer) getAttributeInternal(PAYMODE);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute PayMode.
   * @param value value to set the PayMode
   */
  public void setPayMode(Integer value) {
    setAttributeInternal(PAYMODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TotAmt.
   * @return the TotAmt
   */
  public BigDecimal getTotAmt() {
    return (BigDecimal) getAttributeInternal(TOTAMT);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute TotAmt.
   * @param value value to set the TotAmt
   */
  public void setTotAmt(BigDecimal value) {
    setAttributeInternal(TOTAMT, value);
  }

  /**
   * Gets the attribute value for the calculated attribute PayAmt.
   * @return the PayAmt
   */
  public BigDecimal getPayAmt() {
    return (BigDecimal) getAttributeInternal(PAYAMT);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute PayAmt.
   * @param value value to set the PayAmt
   */
  public void setPayAmt(BigDecimal value) {
    setAttributeInternal(PAYAMT, value);
  }

  /**
   * Gets the attribute value for the calculated attribute AdvFlg.
   * @return the AdvFlg
   */
  public String getAdvFlg() {
    return (String) getAttributeInternal(ADVFLG);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute AdvFlg.
   * @param value value to set the AdvFlg
   */
  public void setAdvFlg(String value) {
    setAttributeInternal(ADVFLG, value);
  }

  /**
   * Gets the attribute value for the calculated attribute UsrIdCreate.
   * @return the UsrIdCreate
   */
  public Integer getUsrIdCreate() {
    return (Integer) getAttributeInternal(USRIDCREATE);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute UsrIdCreate.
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
   * Sets <code>value</code> as attribute value for the calculated attribute UsrIdCreateDt.
   * @param value value to set the UsrIdCreateDt
   */
  public void setUsrIdCreateDt(Timestamp value) {
    setAttributeInternal(USRIDCREATEDT, value);
  }

  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   * @param index the index identifying the attribute
   * @param attrDef the attribute
   * @throws Exception
   * @return the attribute value
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception {
    // With firstIndex 0 and 13 constants, indices 0 to 12 go to the enum accessors. Any other
    // index falls through to the framework.
    if ((index >= AttributesEnum.firstIndex()) &&
        (index < AttributesEnum.count())) {
      // Subtracting firstIndex turns the attribute index into an array slot. For example, index 5
      // becomes slot 5, which is PayDt.
      return AttributesEnum.staticValues()[index -
        AttributesEnum.firstIndex()].get(this);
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
    if ((index >= AttributesEnum.firstIndex()) &&
        (index < AttributesEnum.count())) {
      AttributesEnum.staticValues()[index -
        AttributesEnum.firstIndex()].put(this, value);
      return;
    }
    super.setAttrInvokeAccessor(index, value, attrDef);
  }

  /**
   * Gets the attribute value for the One To One association role.
   * @return the SlsInv
   */
  public SlsInvEOImpl getSlsInv() {
    return (SlsInvEOImpl) getAttributeInternal(SLSINV);
  }

  /**
   * Sets <code>value</code> as the association role accessor.
   * @param value the new SlsInvEO target
   */
  public void setSlsInv(SlsInvEOImpl value) {
    setAttributeInternal(SLSINV, value);
  }

  /**
   * @param cldId key constituent
   * @param slocId key constituent
   * @param orgId key constituent
   * @param hoOrgId key constituent
   * @param docId key constituent
   * @param payDt key constituent
   * @return a Key object based on given key constituents.
   */
  public static Key createPrimaryKey(String cldId, Integer slocId, String orgId,
                                     String hoOrgId, String docId,
                                     Timestamp payDt) {
    // The values must be in this order, the same order as the key attributes in the definition.
    // Two rows with the same invoice parts and the same PayDt give the same key.
    return new Key(new Object[] { cldId, slocId, orgId, hoOrgId, docId,
                   payDt });
  }

  /**
   * This method defines attribute enumeration. Do not modify.
   */
  public enum AttributesEnum {

    CldId {
      public Object get(SlsInvPmntSchdlEOImpl obj) {
        return obj.getCldId();
      }

      public void put(SlsInvPmntSchdlEOImpl obj, Object value) {
        obj.setCldId((String) value);
      }
    }
    ,
    SlocId {
      public Object get(SlsInvPmntSchdlEOImpl obj) {
        return obj.getSlocId();
      }

      public void put(SlsInvPmntSchdlEOImpl obj, Object value) {
        obj.setSlocId((Integer) value);
      }
    }
    ,
    OrgId {
      public Object get(SlsInvPmntSchdlEOImpl obj) {
        return obj.getOrgId();
      }

      public void put(SlsInvPmntSchdlEOImpl obj, Object value) {
        obj.setOrgId((String) value);
      }
    }
    ,
    HoOrgId {
      public Object get(SlsInvPmntSchdlEOImpl obj) {
        return obj.getHoOrgId();
      }

      public void put(SlsInvPmntSchdlEOImpl obj, Object value) {
        obj.setHoOrgId((String) value);
      }
    }
    ,
    DocId {
      public Object get(SlsInvPmntSchdlEOImpl obj) {
        return obj.getDocId();
      }

      public void put(SlsInvPmntSchdlEOImpl obj, Object value) {
        obj.setDocId((String) value);
      }
    }
    ,
    PayDt {
      public Object get(SlsInvPmntSchdlEOImpl obj) {
        return obj.getPayDt();
      }

      public void put(SlsInvPmntSchdlEOImpl obj, Object value) {
        obj.setPayDt((Timestamp) value);
      }
    }
    ,
    PayMode {
      public Object get(SlsInvPmntSchdlEOImpl obj) {
        return obj.getPayMode();
      }

      public void put(SlsInvPmntSchdlEOImpl obj, Object value) {
        obj.setPayMode((Integer) value);
      }
    }
    ,
    TotAmt {
      public Object get(SlsInvPmntSchdlEOImpl obj) {
        return obj.getTotAmt();
      }

      public void put(SlsInvPmntSchdlEOImpl obj, Object value) {
        obj.setTotAmt((BigDecimal) value);
      }
    }
    ,
    PayAmt {
      public Object get(SlsInvPmntSchdlEOImpl obj) {
        return obj.getPayAmt();
      }

      public void put(SlsInvPmntSchdlEOImpl obj, Object value) {
        obj.setPayAmt((BigDecimal) value);
      }
    }
    ,
    AdvFlg {
      public Object get(SlsInvPmntSchdlEOImpl obj) {
        return obj.getAdvFlg();
      }

      public void put(SlsInvPmntSchdlEOImpl obj, Object value) {
        obj.setAdvFlg((String) value);
      }
    }
    ,
    UsrIdCreate {
      public Object get(SlsInvPmntSchdlEOImpl obj) {
        return obj.getUsrIdCreate();
      }

      public void put(SlsInvPmntSchdlEOImpl obj, Object value) {
        obj.setUsrIdCreate((Integer) value);
      }
    }
    ,
    UsrIdCreateDt {
      public Object get(SlsInvPmntSchdlEOImpl obj) {
        return obj.getUsrIdCreateDt();
      }

      public void put(SlsInvPmntSchdlEOImpl obj, Object value) {
        obj.setUsrIdCreateDt((Timestamp) value);
      }
    }
    ,
    SlsInv {
      public Object get(SlsInvPmntSchdlEOImpl obj) {
        return obj.getSlsInv();
      }

      public void put(SlsInvPmntSchdlEOImpl obj, Object value) {
        obj.setSlsInv((SlsInvEOImpl) value);
      }
    };
    /**
     * This caches values(), because values() builds a new array on every call. The lazy fill has
     * no lock, but two threads racing here only store equal arrays.
     */
    private static AttributesEnum[] vals = null;
    ;
    private static int firstIndex = 0;

    public abstract Object get(SlsInvPmntSchdlEOImpl object);

    public abstract void put(SlsInvPmntSchdlEOImpl object, Object value);

    public int index() {
      // PayMode has ordinal 6, so with firstIndex 0 its index is 6.
      return AttributesEnum.firstIndex() + ordinal();
    }

    public static int firstIndex() {
      return firstIndex;
    }

    public static int count() {
      // This is 0 + 13 = 13, one past the last valid index.
      return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
    }

    public static AttributesEnum[] staticValues() {
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    }
  }

  /**
   * The name must match the entity definition's full name, or no definition is found.
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    return EntityDefImpl.findDefObject("renrorex.model.module.entity.SlsInvPmntSchdlEO");
  }

  protected void create(AttributeList attributeList) {
    // Framework creation runs first. The stamps set below therefore replace any value it gave
    // UsrIdCreate or UsrIdCreateDt.
    super.create(attributeList);
    // GLBL_APP_USR must resolve to a non-null value whose string form is a decimal integer, such
    // as "42", which gives 42. A null value throws NullPointerException and a non-numeric value
    // throws NumberFormatException, and either one aborts row creation.
    Integer UsrId = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}").toString());
    setUsrIdCreate(UsrId);
    // This is the creation time in milliseconds from the application server clock.
    setUsrIdCreateDt(new Timestamp(System.currentTimeMillis()));
  }

  /**
   * Evaluates an EL expression against the current ADF context. The raw value is returned, and it
   * may be null, so callers must check before calling toString().
   */
  public Object resolvEl(String data) {
    ADFContext fc = ADFContext.getCurrent();
    ExpressionFactory elFactory = fc.getExpressionFactory();
    ELContext elContext = fc.getELContext();
    ValueExpression valueExp =
      elFactory.createValueExpression(elContext, data, Object.class);
    return valueExp.getValue(elContext);
  }

    /**
     * A failure in super.lock() is printed and then rethrown, so the change is not posted. Each
     * call also writes a line to standard output.
     */
    public void lock() {
          
        System.out.println("In the lock");
          
         try {
            super.lock();
          } catch (Exception e) {
            e.printStackTrace();
            // After a failed lock, this dumps every attribute's state to help match the row
            // against the database.
            checkInconsistentAttrs();
            throw e;
          }
      }
    
    /**
     * This is diagnostic only. It prints each attribute's current value and whether it has
     * changed, and it returns nothing and leaves the entity unchanged.
     */
    private void checkInconsistentAttrs(){
        int count = this.getAttributeCount();
        Object  [] currValues = new Object [count];
        for (int i = 0; i < count; i++) {
          currValues  [i] = this.getAttribute(i);
            System.out.println("Current Value is : "+currValues  [i]+" and it is : "+this.isAttributeChanged(i));

        }

    }

  /**
   * This delegates unchanged. Unlike SlsInvTncEOImpl, this entity sets no modification stamps on
   * update.
   */
  protected void doDML(int operation, TransactionEvent e) {
    super.doDML(operation, e);
  }
}
