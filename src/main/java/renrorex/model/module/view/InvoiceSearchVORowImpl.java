package renrorex.model.module.view;

import java.sql.Timestamp;

import oracle.jbo.RowSet;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

/**
 * A row of the invoice search view object. Every attribute is read and written through the
 * framework's indexed storage, keyed by the positions that AttributesEnum assigns.
 */
public class InvoiceSearchVORowImpl extends ViewRowImpl {


    /**
     * Each constant's ordinal is its attribute index, so the order here must match the attribute
     * order of the view object definition. Inserting or reordering a constant shifts every later
     * index, and getters would then read a neighbouring slot. With firstIndex at 0, SlocId is 0,
     * InvStat is 7 and LovInvSubTypVO1 is 22.
     */
    public enum AttributesEnum {
        SlocId {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getSlocId();}
            // The cast uses the same type the getter returns, keeping put and get symmetric. A
            // value of another type throws ClassCastException here, while null passes the cast and
            // clears the attribute.
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setSlocId((Integer)value); }
        },
        OrgId {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getOrgId();}
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setOrgId((String)value); }
        },
        DocId {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getDocId();}
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setDocId((String)value); }
        },
        DispDocId {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getDispDocId();}
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setDispDocId((String)value); }
        },
        CldId {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getCldId();}
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setCldId((String)value); }
        },
        SoDt {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getSoDt();}
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setSoDt((Timestamp)value); }
        },
        EoId {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getEoId();}
            // EoId is held as oracle.jbo.domain.Number rather than Integer, so callers must pass
            // that domain type.
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setEoId((oracle.jbo.domain.Number)value); }
        },
        InvStat {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getInvStat();}
            // InvStat is Long, unlike the Integer ids around it, so passing an Integer fails this
            // cast.
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setInvStat((Long)value); }
        },
        InvStatDesc {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getInvStatDesc();}
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setInvStatDesc((String)value); }
        },
        EoNm {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getEoNm();}
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setEoNm((String)value); }
        },
        DocDt {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getDocDt();}
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setDocDt((Timestamp)value); }
        },
        InvType {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getInvType();}
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setInvType((Integer)value); }
        },
        InvSubType {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getInvSubType();}
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setInvSubType((Integer)value); }
        },
        AttNm {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getAttNm();}
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setAttNm((String)value); }
        },
        CurrId {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getCurrId();}
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setCurrId((Integer)value); }
        },
        UsrIdCreate {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getUsrIdCreate();}
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setUsrIdCreate((Integer)value); }
        },
        UsrName {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getUsrName();}
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setUsrName((String)value); }
        },
        UsrIdCreateDt {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getUsrIdCreateDt();}
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setUsrIdCreateDt((Timestamp)value); }
        },
        NoOfShipment {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getNoOfShipment();}
            // The shipment count and total amount are oracle.jbo.domain.Number too, not Java
            // numeric wrappers.
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setNoOfShipment((oracle.jbo.domain.Number)value); }
        },
        TotShipAmt {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getTotShipAmt();}
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setTotShipAmt((oracle.jbo.domain.Number)value); }
        },
        HoOrgId {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getHoOrgId();}
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setHoOrgId((String)value); }
        },
        InvWfStatDesc {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getInvWfStatDesc();}
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setInvWfStatDesc((String)value); }
        },
        LovInvSubTypVO1 {
            public Object get(InvoiceSearchVORowImpl obj) {return obj.getLovInvSubTypVO1();}
            // This attribute has no typed setter, so the value is stored straight into its slot by
            // index.
            public void put(InvoiceSearchVORowImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        };
        /**
         * Lazily filled copy of values(). values() returns a new array on each call, and the
         * accessor dispatch below indexes into this one instead.
         */
        private static AttributesEnum[] vals = null;
        /**
         * Always 0 in this class, so an attribute index equals its ordinal.
         */
        private static int firstIndex = 0;

        public abstract Object get(InvoiceSearchVORowImpl object);
        public abstract void put(InvoiceSearchVORowImpl object, Object value);

        /**
         * Derived rather than stored, so it follows any reordering of the constants.
         */
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * One past the last valid index: 0 + 23 constants = 23, so valid indexes run from 0
         * through 22.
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

    /**
     * Computed once at class initialization from the enum, so these constants always match the
     * ordinals. The getters and setters below use them instead of literal numbers.
     */
    public static final int SLOCID = AttributesEnum.SlocId.index();

    public static final int ORGID = AttributesEnum.OrgId.index();

    public static final int DOCID = AttributesEnum.DocId.index();

    public static final int DISPDOCID = AttributesEnum.DispDocId.index();

    public static final int CLDID = AttributesEnum.CldId.index();

    public static final int SODT = AttributesEnum.SoDt.index();

    public static final int EOID = AttributesEnum.EoId.index();

    public static final int INVSTAT = AttributesEnum.InvStat.index();

    public static final int INVSTATDESC = AttributesEnum.InvStatDesc.index();

    public static final int EONM = AttributesEnum.EoNm.index();

    public static final int DOCDT = AttributesEnum.DocDt.index();

    public static final int INVTYPE = AttributesEnum.InvType.index();

    public static final int INVSUBTYPE = AttributesEnum.InvSubType.index();

    public static final int ATTNM = AttributesEnum.AttNm.index();

    public static final int CURRID = AttributesEnum.CurrId.index();

    public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();

    public static final int USRNAME = AttributesEnum.UsrName.index();

    public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();

    public static final int NOOFSHIPMENT = AttributesEnum.NoOfShipment.index();

    public static final int TOTSHIPAMT = AttributesEnum.TotShipAmt.index();

    public static final int HOORGID = AttributesEnum.HoOrgId.index();

    public static final int INVWFSTATDESC = AttributesEnum.InvWfStatDesc.index();

    public static final int LOVINVSUBTYPVO1 = AttributesEnum.LovInvSubTypVO1.index();

    /**
     * This is the default constructor (do not remove).
     */
    public InvoiceSearchVORowImpl() {
    }


    /**
     * Gets the attribute value for the calculated attribute SlocId.
     *
     * @return the SlocId
     */
    public Integer getSlocId() {
        // Returns null when the attribute holds no value. A stored value of another type throws
        // ClassCastException.
        return (Integer) getAttributeInternal(SLOCID);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute SlocId.
     *
     * @param value value to set the SlocId
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute OrgId.
     *
     * @return the OrgId
     */
    public String getOrgId() {
        return (String) getAttributeInternal(ORGID);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute OrgId.
     *
     * @param value value to set the OrgId
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute DocId.
     *
     * @return the DocId
     */
    public String getDocId() {
        return (String) getAttributeInternal(DOCID);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute DocId.
     *
     * @param value value to set the DocId
     */
    public void setDocId(String value) {
        setAttributeInternal(DOCID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute DispDocId.
     *
     * @return the DispDocId
     */
    public String getDispDocId() {
        return (String) getAttributeInternal(DISPDOCID);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute DispDocId.
     *
     * @param value value to set the DispDocId
     */
    public void setDispDocId(String value) {
        setAttributeInternal(DISPDOCID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute CldId.
     *
     * @return the CldId
     */
    public String getCldId() {
        return (String) getAttributeInternal(CLDID);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute CldId.
     *
     * @param value value to set the CldId
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute SoDt.
     *
     * @return the SoDt
     */
    public Timestamp getSoDt() {
        return (Timestamp) getAttributeInternal(SODT);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute SoDt.
     *
     * @param value value to set the SoDt
     */
    public void setSoDt(Timestamp value) {
        setAttributeInternal(SODT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute EoId.
     *
     * @return the EoId
     */
    public oracle.jbo.domain.Number getEoId() {
        return (oracle.jbo.domain.Number) getAttributeInternal(EOID);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute EoId.
     *
     * @param value value to set the EoId
     */
    public void setEoId(oracle.jbo.domain.Number value) {
        setAttributeInternal(EOID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute InvStat.
     *
     * @return the InvStat
     */
    public Long getInvStat() {
        // Cast to Long to match the type that put accepts for InvStat.
        return (Long) getAttributeInternal(INVSTAT);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute InvStat.
     *
     * @param value value to set the InvStat
     */
    public void setInvStat(Long value) {
        setAttributeInternal(INVSTAT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute InvStatDesc.
     *
     * @return the InvStatDesc
     */
    public String getInvStatDesc() {
        return (String) getAttributeInternal(INVSTATDESC);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute InvStatDesc.
     *
     * @param value value to set the InvStatDesc
     */
    public void setInvStatDesc(String value) {
        setAttributeInternal(INVSTATDESC, value);
    }

    /**
     * Gets the attribute value for the calculated attribute EoNm.
     *
     * @return the EoNm
     */
    public String getEoNm() {
        return (String) getAttributeInternal(EONM);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute EoNm.
     *
     * @param value value to set the EoNm
     */
    public void setEoNm(String value) {
        setAttributeInternal(EONM, value);
    }

    /**
     * Gets the attribute value for the calculated attribute DocDt.
     *
     * @return the DocDt
     */
    public Timestamp getDocDt() {
        return (Timestamp) getAttributeInternal(DOCDT);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute DocDt.
     *
     * @param value value to set the DocDt
     */
    public void setDocDt(Timestamp value) {
        setAttributeInternal(DOCDT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute InvType.
     *
     * @return the InvType
     */
    public Integer getInvType() {
        return (Integer) getAttributeInternal(INVTYPE);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute InvType.
     *
     * @param value value to set the InvType
     */
    public void setInvType(Integer value) {
        setAttributeInternal(INVTYPE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute InvSubType.
     *
     * @return the InvSubType
     */
    public Integer getInvSubType() {
        return (Integer) getAttributeInternal(INVSUBTYPE);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute InvSubType.
     *
     * @param value value to set the InvSubType
     */
    public void setInvSubType(Integer value) {
        setAttributeInternal(INVSUBTYPE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute AttNm.
     *
     * @return the AttNm
     */
    public String getAttNm() {
        return (String) getAttributeInternal(ATTNM);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute AttNm.
     *
     * @param value value to set the AttNm
     */
    public void setAttNm(String value) {
        setAttributeInternal(ATTNM, value);
    }

    /**
     * Gets the attribute value for the calculated attribute CurrId.
     *
     * @return the CurrId
     */
    public Integer getCurrId() {
        return (Integer) getAttributeInternal(CURRID);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute CurrId.
     *
     * @param value value to set the CurrId
     */
    public void setCurrId(Integer value) {
        setAttributeInternal(CURRID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute UsrIdCreate.
     *
     * @return the UsrIdCreate
     */
    public Integer getUsrIdCreate() {
        return (Integer) getAttributeInternal(USRIDCREATE);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute UsrIdCreate.
     *
     * @param value value to set the UsrIdCreate
     */
    public void setUsrIdCreate(Integer value) {
        setAttributeInternal(USRIDCREATE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute UsrName.
     *
     * @return the UsrName
     */
    public String getUsrName() {
        return (String) getAttributeInternal(USRNAME);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute UsrName.
     *
     * @param value value to set the UsrName
     */
    public void setUsrName(String value) {
        setAttributeInternal(USRNAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute UsrIdCreateDt.
     *
     * @return the UsrIdCreateDt
     */
    public Timestamp getUsrIdCreateDt() {
        return (Timestamp) getAttributeInternal(USRIDCREATEDT);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute UsrIdCreateDt.
     *
     * @param value value to set the UsrIdCreateDt
     */
    public void setUsrIdCreateDt(Timestamp value) {
        setAttributeInternal(USRIDCREATEDT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute NoOfShipment.
     *
     * @return the NoOfShipment
     */
    public oracle.jbo.domain.Number getNoOfShipment() {
        return (oracle.jbo.domain.Number) getAttributeInternal(NOOFSHIPMENT);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute NoOfShipment.
     *
     * @param value value to set the NoOfShipment
     */
    public void setNoOfShipment(oracle.jbo.domain.Number value) {
        setAttributeInternal(NOOFSHIPMENT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TotShipAmt.
     *
     * @return the TotShipAmt
     */
    public oracle.jbo.domain.Number getTotShipAmt() {
        return (oracle.jbo.domain.Number) getAttributeInternal(TOTSHIPAMT);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute TotShipAmt.
     *
     * @param value value to set the TotShipAmt
     */
    public void setTotShipAmt(oracle.jbo.domain.Number value) {
        setAttributeInternal(TOTSHIPAMT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute HoOrgId.
     *
     * @return the HoOrgId
     */
    public String getHoOrgId() {
        return (String) getAttributeInternal(HOORGID);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute HoOrgId.
     *
     * @param value value to set the HoOrgId
     */
    public void setHoOrgId(String value) {
        setAttributeInternal(HOORGID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute InvWfStatDesc.
     *
     * @return the InvWfStatDesc
     */
    public String getInvWfStatDesc() {
        return (String) getAttributeInternal(INVWFSTATDESC);
    }

    /**
     * Sets <code>value</code> as attribute value for the calculated attribute InvWfStatDesc.
     *
     * @param value value to set the InvWfStatDesc
     */
    public void setInvWfStatDesc(String value) {
        setAttributeInternal(INVWFSTATDESC, value);
    }

    /**
     * Gets the attribute value for the calculated attribute LovInvSubTypVO1.
     *
     * @return the LovInvSubTypVO1
     */
    public RowSet getLovInvSubTypVO1() {
        // The list-of-values rows for this attribute, exposed as a RowSet rather than a scalar.
        // The only way to write this slot is through the enum's put.
        return (RowSet) getAttributeInternal(LOVINVSUBTYPVO1);
    }

    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     *
     * @param index
     * @param attrDef
     * @return
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // Indexes from firstIndex up to, but not including, count belong to this class. For
        // example, index 7 maps to staticValues()[7], which is InvStat, and calls getInvStat().
        // Any other index goes to the superclass.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // Subtracting firstIndex turns the attribute index back into an array position. The
            // two are equal here because firstIndex is 0.
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     *
     * @param index
     * @param value
     * @param attrDef
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // The range check uses the same bounds as the getter dispatch, so a typed setter and the
        // superclass never both handle one index.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // The return is needed so a handled index is not passed on to the superclass as well.
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
}
