package renrorex.model.module.view;

import java.math.BigDecimal;
import java.math.BigInteger;

import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

/**
 * Row of the customer list view object. Each attribute sits in an indexed slot, and the typed
 * getters and setters reach that slot through the index constants below.
 */
public class LOVCustomerVORowImpl extends ViewRowImpl {

    /**
     * The position of each constant sets its attribute index, because index() adds the ordinal to
     * firstIndex. Inserting, removing or reordering constants shifts every constant from CLDID to
     * COAID, and so every slot the getters and setters read or write.
     */
    public enum AttributesEnum {
        CldId {
            public Object get(LOVCustomerVORowImpl obj) {
                return obj.getCldId();
            }

            public void put(LOVCustomerVORowImpl obj, Object value) {
                obj.setCldId((String) value);
            }
        },
        SlocId {
            public Object get(LOVCustomerVORowImpl obj) {
                return obj.getSlocId();
            }

            public void put(LOVCustomerVORowImpl obj, Object value) {
                // Only an Integer or null is accepted here; a Long or BigDecimal from a generic
                // caller fails the cast.
                obj.setSlocId((Integer) value);
            }
        },
        HoOrgId {
            public Object get(LOVCustomerVORowImpl obj) {
                return obj.getHoOrgId();
            }

            public void put(LOVCustomerVORowImpl obj, Object value) {
                obj.setHoOrgId((String) value);
            }
        },
        OrgId {
            public Object get(LOVCustomerVORowImpl obj) {
                return obj.getOrgId();
            }

            public void put(LOVCustomerVORowImpl obj, Object value) {
                obj.setOrgId((String) value);
            }
        },
        EoId {
            public Object get(LOVCustomerVORowImpl obj) {
                return obj.getEoId();
            }

            public void put(LOVCustomerVORowImpl obj, Object value) {
                obj.setEoId((Integer) value);
            }
        },
        EoNm {
            public Object get(LOVCustomerVORowImpl obj) {
                return obj.getEoNm();
            }

            public void put(LOVCustomerVORowImpl obj, Object value) {
                obj.setEoNm((String) value);
            }
        },
        CustCurrId {
            public Object get(LOVCustomerVORowImpl obj) {
                return obj.getCustCurrId();
            }

            public void put(LOVCustomerVORowImpl obj, Object value) {
                obj.setCustCurrId((Integer) value);
            }
        },
        ConvFctr {
            public Object get(LOVCustomerVORowImpl obj) {
                return obj.getConvFctr();
            }

            public void put(LOVCustomerVORowImpl obj, Object value) {
                obj.setConvFctr((BigDecimal) value);
            }
        },
        EoType {
            public Object get(LOVCustomerVORowImpl obj) {
                return obj.getEoType();
            }

            public void put(LOVCustomerVORowImpl obj, Object value) {
                obj.setEoType((Integer) value);
            }
        },
        DfltBillAdds {
            public Object get(LOVCustomerVORowImpl obj) {
                return obj.getDfltBillAdds();
            }

            public void put(LOVCustomerVORowImpl obj, Object value) {
                obj.setDfltBillAdds((String) value);
            }
        },
        CatgId {
            public Object get(LOVCustomerVORowImpl obj) {
                return obj.getCatgId();
            }

            public void put(LOVCustomerVORowImpl obj, Object value) {
                obj.setCatgId((Integer) value);
            }
        },
        CoaId {
            public Object get(LOVCustomerVORowImpl obj) {
                return obj.getCoaId();
            }

            public void put(LOVCustomerVORowImpl obj, Object value) {
                // This attribute is held as a BigInteger, not an Integer, so a caller must convert
                // the value before assigning it.
                obj.setCoaId((BigInteger) value);
            }
        };

        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;

        public int index() {
            // With firstIndex 0 the index equals the ordinal: CldId gives 0, EoId gives 4, CoaId
            // gives 11.
            return AttributesEnum.firstIndex() + ordinal();
        }

        public abstract Object get(LOVCustomerVORowImpl object);

        public abstract void put(LOVCustomerVORowImpl object, Object value);

        public static int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // One past the last valid index: 0 + 12 = 12.
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            // values() returns a new copy on every call, so the array is built once and reused.
            // The shared array is returned directly, so callers must not change its elements. Two
            // threads that call this first may each build one, but both hold the same constants in
            // the same order.
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }

    }

    /**
     * Computed once, when the class is initialised, from the enum order. These are the slot
     * numbers passed to getAttributeInternal and setAttributeInternal.
     */
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int HOORGID = AttributesEnum.HoOrgId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int EOID = AttributesEnum.EoId.index();
    public static final int EONM = AttributesEnum.EoNm.index();
    public static final int CUSTCURRID = AttributesEnum.CustCurrId.index();
    public static final int CONVFCTR = AttributesEnum.ConvFctr.index();
    public static final int EOTYPE = AttributesEnum.EoType.index();
    public static final int DFLTBILLADDS = AttributesEnum.DfltBillAdds.index();
    public static final int CATGID = AttributesEnum.CatgId.index();
    public static final int COAID = AttributesEnum.CoaId.index();

    /**This is the default constructor (do not remove)
     */
    public LOVCustomerVORowImpl() {
    }

    /**Gets the attribute value for CldId, using the alias name CldId
     * @return the value of CldId
     */
    public String getCldId() {
        // The stored value is cast when it is read, so a value of another type in this slot makes
        // the cast throw here.
        return (String) getAttributeInternal(CLDID);
    }

    /**Sets <code>value</code> as attribute value for CldId
     * @param value value to set the CldId
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**Gets the attribute value for SlocId, using the alias name SlocId
     * @return the value of SlocId
     */
    public Integer getSlocId() {
        return (Integer) getAttributeInternal(SLOCID);
    }

    /**Sets <code>value</code> as attribute value for SlocId
     * @param value value to set the SlocId
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**Gets the attribute value for HoOrgId, using the alias name HoOrgId
     * @return the value of HoOrgId
     */
    public String getHoOrgId() {
        return (String) getAttributeInternal(HOORGID);
    }

    /**Sets <code>value</code> as attribute value for HoOrgId
     * @param value value to set the HoOrgId
     */
    public void setHoOrgId(String value) {
        setAttributeInternal(HOORGID, value);
    }

    /**Gets the attribute value for OrgId, using the alias name OrgId
     * @return the value of OrgId
     */
    public String getOrgId() {
        return (String) getAttributeInternal(ORGID);
    }

    /**Sets <code>value</code> as attribute value for OrgId
     * @param value value to set the OrgId
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**Gets the attribute value for EoId, using the alias name EoId
     * @return the value of EoId
     */
    public Integer getEoId() {
        return (Integer) getAttributeInternal(EOID);
    }

    /**Sets <code>value</code> as attribute value for EoId
     * @param value value to set the EoId
     */
    public void setEoId(Integer value) {
        setAttributeInternal(EOID, value);
    }

    /**Gets the attribute value for EoNm, using the alias name EoNm
     * @return the value of EoNm
     */
    public String getEoNm() {
        return (String) getAttributeInternal(EONM);
    }

    /**Sets <code>value</code> as attribute value for EoNm
     * @param value value to set the EoNm
     */
    public void setEoNm(String value) {
        setAttributeInternal(EONM, value);
    }

    /**Gets the attribute value for CustCurrId, using the alias name CustCurrId
     * @return the value of CustCurrId
     */
    public Integer getCustCurrId() {
        return (Integer) getAttributeInternal(CUSTCURRID);
    }

    /**Sets <code>value</code> as attribute value for CustCurrId
     * @param value value to set the CustCurrId
     */
    public void setCustCurrId(Integer value) {
        setAttributeInternal(CUSTCURRID, value);
    }

    /**Gets the attribute value for ConvFctr, using the alias name ConvFctr
     * @return the value of ConvFctr
     */
    public BigDecimal getConvFctr() {
        return (BigDecimal) getAttributeInternal(CONVFCTR);
    }

    /**Sets <code>value</code> as attribute value for ConvFctr
     * @param value value to set the ConvFctr
     */
    public void setConvFctr(BigDecimal value) {
        setAttributeInternal(CONVFCTR, value);
    }

    /**Gets the attribute value for EoType, using the alias name EoType
     * @return the value of EoType
     */
    public Integer getEoType() {
        return (Integer) getAttributeInternal(EOTYPE);
    }

    /**Sets <code>value</code> as attribute value for EoType
     * @param value value to set the EoType
     */
    public void setEoType(Integer value) {
        setAttributeInternal(EOTYPE, value);
    }

    /**Gets the attribute value for DfltBillAdds, using the alias name DfltBillAdds
     * @return the value of DfltBillAdds
     */
    public String getDfltBillAdds() {
        return (String) getAttributeInternal(DFLTBILLADDS);
    }

    /**Sets <code>value</code> as attribute value for DfltBillAdds
     * @param value value to set the DfltBillAdds
     */
    public void setDfltBillAdds(String value) {
        setAttributeInternal(DFLTBILLADDS, value);
    }

    /**Gets the attribute value for CatgId, using the alias name CatgId
     * @return the value of CatgId
     */
    public Integer getCatgId() {
        return (Integer) getAttributeInternal(CATGID);
    }

    /**Sets <code>value</code> as attribute value for CatgId
     * @param value value to set the CatgId
     */
    public void setCatgId(Integer value) {
        setAttributeInternal(CATGID, value);
    }

    /**Gets the attribute value for CoaId, using the alias name CoaId
     * @return the value of CoaId
     */
    public BigInteger getCoaId() {
        return (BigInteger) getAttributeInternal(COAID);
    }

    /**Sets <code>value</code> as attribute value for CoaId
     * @param value value to set the CoaId
     */
    public void setCoaId(BigInteger value) {
        setAttributeInternal(COAID, value);
    }

    /**
     * getAttrInvokeAccessor
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @return the attribute value
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Indexes from firstIndex up to but not including count() belong to this enum; with 12
        // constants that is 0 to 11. Index 5, for example, selects EoNm and calls getEoNm().
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        // Any index outside the enum's range, such as 12, is handled by the superclass.
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @param attrDef the attribute
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // The value passes through the typed setter, so it must match that setter's parameter
            // type or the cast in put throws ClassCastException. Null passes every cast.
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            // Returning here stops the superclass from also handling an index this enum has
            // already handled.
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
}
