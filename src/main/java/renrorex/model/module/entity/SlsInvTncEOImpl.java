package renrorex.model.module.entity;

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
 * Entity for one terms line of a sales invoice. The primary key has six parts and ends with TncId.
 * Creating a row stamps the creating user and time, and each update stamps the modifying user and
 * time.
 */
public class SlsInvTncEOImpl extends EntityImpl {
  /**
   * Each index is the enum ordinal plus firstIndex, which is 0, so CldId is 0 and SlsInv is 11.
   * The enum order must stay aligned with the definition's attribute order.
   */
  public static final int CLDID = AttributesEnum.CldId.index();
  public static final int SLOCID = AttributesEnum.SlocId.index();
  public static final int ORGID = AttributesEnum.OrgId.index();
  public static final int HOORGID = AttributesEnum.HoOrgId.index();
  public static final int DOCID = AttributesEnum.DocId.index();
  public static final int TNCID = AttributesEnum.TncId.index();
  public static final int PRIORITY = AttributesEnum.Priority.index();
  public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();
  public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();
  public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
  public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();
  public static final int SLSINV = AttributesEnum.SlsInv.index();

  /**
   * This is the default constructor (do not remove).
   */
  public SlsInvTncEOImpl() {
  }

  /**
   * @return the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    return EntityDefImpl.findDefObject("renrorex.model.module.entity.SlsInvTncEO");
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
   * Gets the attribute value for the calculated attribute TncId.
   * @return the TncId
   */
  public Integer getTncId() {
    return (Integer) getAttributeInternal(TNCID);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute TncId.
   * @param value value to set the TncId
   */
  public void setTncId(Integer value) {
    setAttributeInternal(TNCID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Priority.
   * @return the Priority
   */
  public Integer getPriority() {
    return (Integer) getAttributeInternal(PRIORITY);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute Priority.
   * @param value value to set the Priority
   */
  public void setPriority(Integer value) {
    setAttributeInternal(PRIORITY, value);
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
   * Gets the attribute value for the calculated attribute UsrIdMod.
   * @return the UsrIdMod
   */
  public Integer getUsrIdMod() {
    return (Integer) getAttributeInternal(USRIDMOD);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute UsrIdMod.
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
   * Sets <code>value</code> as attribute value for the calculated attribute UsrIdModDt.
   * @param value value to set the UsrIdModDt
   */
  public void setUsrIdModDt(Timestamp value) {
    setAttributeInternal(USRIDMODDT, value);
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
    // With firstIndex 0 and 12 constants, indices 0 to 11 go to the enum accessors. Any other
    // index falls through to the framework.
    if ((index >= AttributesEnum.firstIndex()) &&
        (index < AttributesEnum.count())) {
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
   * @param tncId key constituent
   * @return a Key object based on given key constituents.
   */
  public static Key createPrimaryKey(String cldId, Integer slocId, String orgId,
                                     String hoOrgId, String docId,
                                     Integer tncId) {
    // The order must match the definition's key attributes. The same invoice parts with the same
    // TncId give the same key.
    return new Key(new Object[] { cldId, slocId, orgId, hoOrgId, docId,
                   tncId });
  }

  /**
   * This method defines attribute enumeration. Do not modify.
   */
  public enum AttributesEnum {

    CldId {
      public Object get(SlsInvTncEOImpl obj) {
        return obj.getCldId();
      }

      public void put(SlsInvTncEOImpl obj, Object value) {
        obj.setCldId((String) value);
      }
    }
    ,
    SlocId {
      public Object get(SlsInvTncEOImpl obj) {
        return obj.getSlocId();
      }

      public void put(SlsInvTncEOImpl obj, Object value) {
        obj.setSlocId((Integer) value);
      }
    }
    ,
    OrgId {
      public Object get(SlsInvTncEOImpl obj) {
        return obj.getOrgId();
      }

      public void put(SlsInvTncEOImpl obj, Object value) {
        obj.setOrgId((String) value);
      }
    }
    ,
    HoOrgId {
      public Object get(SlsInvTncEOImpl obj) {
        return obj.getHoOrgId();
      }

      public void put(SlsInvTncEOImpl obj, Object value) {
        obj.setHoOrgId((String) value);
      }
    }
    ,
    DocId {
      public Object get(SlsInvTncEOImpl obj) {
        return obj.getDocId();
      }

      public void put(SlsInvTncEOImpl obj, Object value) {
        obj.setDocId((String) value);
      }
    }
    ,
    TncId {
      public Object get(SlsInvTncEOImpl obj) {
        return obj.getTncId();
      }

      public void put(SlsInvTncEOImpl obj, Object value) {
        obj.setTncId((Integer) value);
      }
    }
    ,
    Priority {
      public Object get(SlsInvTncEOImpl obj) {
        return obj.getPriority();
      }

      public void put(SlsInvTncEOImpl obj, Object value) {
        obj.setPriority((Integer) value);
      }
    }
    ,
    UsrIdCreate {
      public Object get(SlsInvTncEOImpl obj) {
        return obj.getUsrIdCreate();
      }

      public void put(SlsInvTncEOImpl obj, Object value) {
        obj.setUsrIdCreate((Integer) value);
      }
    }
    ,
    UsrIdCreateDt {
      public Object get(SlsInvTncEOImpl obj) {
        return obj.getUsrIdCreateDt();
      }

      public void put(SlsInvTncEOImpl obj, Object value) {
        obj.setUsrIdCreateDt((Timestamp) value);
      }
    }
    ,
    UsrIdMod {
      public Object get(SlsInvTncEOImpl obj) {
        return obj.getUsrIdMod();
      }

      public void put(SlsInvTncEOImpl obj, Object value) {
        obj.setUsrIdMod((Integer) value);
      }
    }
    ,
    UsrIdModDt {
      public Object get(SlsInvTncEOImpl obj) {
        return obj.getUsrIdModDt();
      }

      public void put(SlsInvTncEOImpl obj, Object value) {
        obj.setUsrIdModDt((Timestamp) value);
      }
    }
    ,
    SlsInv {
      public Object get(SlsInvTncEOImpl obj) {
        return obj.getSlsInv();
      }

      public void put(SlsInvTncEOImpl obj, Object value) {
        obj.setSlsInv((SlsInvEOImpl) value);
      }
    };
    /**
     * This caches values(), which otherwise builds a new array on each call. An unlocked first
     * fill only risks storing equal arrays twice.
     */
    private static AttributesEnum[] vals = null;
    ;
    private static int firstIndex = 0;

    public abstract Object get(SlsInvTncEOImpl object);

    public abstract void put(SlsInvTncEOImpl object, Object value);

    public int index() {
      // For example, Priority has ordinal 6, so its index is 6.
      return AttributesEnum.firstIndex() + ordinal();
    }

    public static int firstIndex() {
      return firstIndex;
    }

    public static int count() {
      // This is 0 + 12 = 12, one past the last valid index.
      return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
    }

    public static AttributesEnum[] staticValues() {
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    }
  }

  protected void create(AttributeList attributeList) {
    // The stamps are set before super.create runs. Whatever super.create then assigns to these two
    // attributes is what remains. A user value that is null or non-numeric throws here and aborts
    // creation.
    Integer p_user_id  =  Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
    setUsrIdCreate(p_user_id);
    setUsrIdCreateDt(new Timestamp(System.currentTimeMillis()));
    super.create(attributeList);
  }
    
    /**
     * Unlike the other entity's resolvEl, this returns a String. A null result makes toString()
     * throw NullPointerException.
     */
    public String resolvEl(String data) {
      ADFContext fc = ADFContext.getCurrent();
      ExpressionFactory elFactory = fc.getExpressionFactory();
      ELContext elContext = fc.getELContext();
      ValueExpression valueExp =
        elFactory.createValueExpression(elContext, data, Object.class);
      return valueExp.getValue(elContext).toString();
    }
    
    /**
     * The empty body means super.lock() never runs, so changing this entity takes no row lock.
     */
    public void lock(){
        
    }

    

    protected void doDML(int operation, TransactionEvent e) {
        // Only updates get modification stamps. Inserts and deletes leave UsrIdMod and UsrIdModDt
        // as they were.
        if (operation == DML_UPDATE){
        // The stamps are set before super.doDML so that the update it issues includes them. A user
        // value that is null or non-numeric throws during commit.
        Integer p_user_id  =  Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
        setUsrIdMod(p_user_id);
        setUsrIdModDt(new Timestamp(System.currentTimeMillis()));
        }
        super.doDML(operation, e);
        
    }
}
