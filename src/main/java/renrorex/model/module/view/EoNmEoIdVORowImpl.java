package renrorex.model.module.view;

import java.math.BigDecimal;

import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

/**
 * Row class for a view whose ten attributes are read and written by position. Each typed getter
 * and setter goes through that position, so the enum order below must match the attribute order of
 * the view definition.
 */
public class EoNmEoIdVORowImpl extends ViewRowImpl {


    /**
     * One constant per attribute, and its ordinal is the attribute's offset. Inserting, removing
     * or moving a constant shifts every index after it, so getters would then return another
     * column's value.
     */
    public enum AttributesEnum {
        CldId {
            public Object get(EoNmEoIdVORowImpl obj) {
                return obj.getCldId();
            }

            public void put(EoNmEoIdVORowImpl obj, Object value) {
                // Casts the untyped value to the attribute's Java type. A value of another type
                // fails here with ClassCastException, while null passes through.
                obj.setCldId((String) value);
            }
        },
        SlocId {
            public Object get(EoNmEoIdVORowImpl obj) {
                return obj.getSlocId();
            }

            public void put(EoNmEoIdVORowImpl obj, Object value) {
                obj.setSlocId((Integer) value);
            }
        },
        HoOrgId {
            public Object get(EoNmEoIdVORowImpl obj) {
                return obj.getHoOrgId();
            }

            public void put(EoNmEoIdVORowImpl obj, Object value) {
                obj.setHoOrgId((String) value);
            }
        },
        OrgId {
            public Object get(EoNmEoIdVORowImpl obj) {
                return obj.getOrgId();
            }

            public void put(EoNmEoIdVORowImpl obj, Object value) {
                obj.setOrgId((String) value);
            }
        },
        EoId {
            public Object get(EoNmEoIdVORowImpl obj) {
                return obj.getEoId();
            }

            public void put(EoNmEoIdVORowImpl obj, Object value) {
                obj.setEoId((Integer) value);
            }
        },
        EoNm {
            public Object get(EoNmEoIdVORowImpl obj) {
                return obj.getEoNm();
            }

            public void put(EoNmEoIdVORowImpl obj, Object value) {
                obj.setEoNm((String) value);
            }
        },
        CustCurrId {
            public Object get(EoNmEoIdVORowImpl obj) {
                return obj.getCustCurrId();
            }

            public void put(EoNmEoIdVORowImpl obj, Object value) {
                obj.setCustCurrId((BigDecimal) value);
            }
        },
        ConvFctr {
            public Object get(EoNmEoIdVORowImpl obj) {
                return obj.getConvFctr();
            }

            public void put(EoNmEoIdVORowImpl obj, Object value) {
                obj.setConvFctr((BigDecimal) value);
            }
        },
        EoType {
            public Object get(EoNmEoIdVORowImpl obj) {
                return obj.getEoType();
            }

            public void put(EoNmEoIdVORowImpl obj, Object value) {
                obj.setEoType((Integer) value);
            }
        },
        DfltBillAdds {
            public Object get(EoNmEoIdVORowImpl obj) {
                return obj.getDfltBillAdds();
            }

            public void put(EoNmEoIdVORowImpl obj, Object value) {
                obj.setDfltBillAdds((String) value);
            }
        };
        /**
         * Cached result of values(), filled on first use. values() builds a new array on every
         * call, and the accessors below index into this array on each attribute read and write.
         */
        private static AttributesEnum[] vals = null;
        ;
        /**
         * Position of the first attribute in the row. With 0 and ten constants, CldId is index 0,
         * DfltBillAdds is index 9 and count() is 10.
         */
        private static int firstIndex = 0;

        public abstract Object get(EoNmEoIdVORowImpl object);

        public abstract void put(EoNmEoIdVORowImpl object, Object value);

        /**
         * For example, EoType has ordinal 8, so with firstIndex 0 its index is 8.
         */
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * One past the last index this enum handles, used as the exclusive upper bound when
         * choosing between the typed accessors and the framework.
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
     * Computed once at class load from the enum, so these stay in step with the enum order without
     * manual renumbering.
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

    /**
     * This is the default constructor (do not remove).
     */
    public EoNmEoIdVORowImpl() {
    }

    /**
     * Gets the attribute value for CldId, using the alias name CldId.
     *
     * @return the value of CldId
     */
    public String getCldId() {
        // A null attribute value comes back as null. A stored value of another type fails the cast
        // with ClassCastException.
        return (String) getAttributeInternal(CLDID);
    }

    /**
     * Sets <code>value</code> as the attribute value for CldId.
     *
     * @param value value to sent to attribute
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**
     * Gets the attribute value for SlocId, using the alias name SlocId.
     *
     * @return the value of SlocId
     */
    public Integer getSlocId() {
        return (Integer) getAttributeInternal(SLOCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for SlocId.
     *
     * @param value value to sent to attribute
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**
     * Gets the attribute value for HoOrgId, using the alias name HoOrgId.
     *
     * @return the value of HoOrgId
     */
    public String getHoOrgId() {
        return (String) getAttributeInternal(HOORGID);
    }

    /**
     * Sets <code>value</code> as the attribute value for HoOrgId.
     *
     * @param value value to sent to attribute
     */
    public void setHoOrgId(String value) {
        setAttributeInternal(HOORGID, value);
    }

    /**
     * Gets the attribute value for OrgId, using the alias name OrgId.
     *
     * @return the value of OrgId
     */
    public String getOrgId() {
        return (String) getAttributeInternal(ORGID);
    }

    /**
     * Sets <code>value</code> as the attribute value for OrgId.
     *
     * @param value value to sent to attribute
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * Gets the attribute value for EoId, using the alias name EoId.
     *
     * @return the value of EoId
     */
    public Integer getEoId() {
        return (Integer) getAttributeInternal(EOID);
    }

    /**
     * Sets <code>value</code> as the attribute value for EoId.
     *
     * @param value value to sent to attribute
     */
    public void setEoId(Integer value) {
        setAttributeInternal(EOID, value);
    }

    /**
     * Gets the attribute value for EoNm, using the alias name EoNm.
     *
     * @return the value of EoNm
     */
    public String getEoNm() {
        return (String) getAttributeInternal(EONM);
    }

    /**
     * Sets <code>value</code> as the attribute value for EoNm.
     *
     * @param value value to sent to attribute
     */
    public void setEoNm(String value) {
        setAttributeInternal(EONM, value);
    }

    /**
     * Gets the attribute value for CustCurrId, using the alias name CustCurrId.
     *
     * @return the value of CustCurrId
     */
    public BigDecimal getCustCurrId() {
        return (BigDecimal) getAttributeInternal(CUSTCURRID);
    }

    /**
     * Sets <code>value</code> as the attribute value for CustCurrId.
     *
     * @param value value to sent to attribute
     */
    public void setCustCurrId(BigDecimal value) {
        setAttributeInternal(CUSTCURRID, value);
    }

    /**
     * Gets the attribute value for ConvFctr, using the alias name ConvFctr.
     *
     * @return the value of ConvFctr
     */
    public BigDecimal getConvFctr() {
        return (BigDecimal) getAttributeInternal(CONVFCTR);
    }

    /**
     * Sets <code>value</code> as the attribute value for ConvFctr.
     *
     * @param value value to sent to attribute
     */
    public void setConvFctr(BigDecimal value) {
        setAttributeInternal(CONVFCTR, value);
    }

    /**
     * Gets the attribute value for EoType, using the alias name EoType.
     *
     * @return the value of EoType
     */
    public Integer getEoType() {
        return (Integer) getAttributeInternal(EOTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for EoType.
     *
     * @param value value to sent to attribute
     */
    public void setEoType(Integer value) {
        setAttributeInternal(EOTYPE, value);
    }

    /**
     * Gets the attribute value for DfltBillAdds, using the alias name DfltBillAdds.
     *
     * @return the value of DfltBillAdds
     */
    public String getDfltBillAdds() {
        return (String) getAttributeInternal(DFLTBILLADDS);
    }

    /**
     * Sets <code>value</code> as the attribute value for DfltBillAdds.
     *
     * @param value value to sent to attribute
     */
    public void setDfltBillAdds(String value) {
        setAttributeInternal(DFLTBILLADDS, value);
    }

    /**
     * @param index index of the attribute whose value is required
     * @return the attribute value
     * @throws Exception
     */
    @Override
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Indices in [firstIndex, count) go to the typed getter of that constant, so index 6
        // reaches CustCurrId. Anything outside, such as 10, is left to the framework.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        } else {
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**
     * @param index index of the attribute whose value is to be set
     * @param value value to sent to attribute
     * @throws Exception
     */
    @Override
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Same range check as the read path. Values inside it go through the typed setter, whose
        // cast rejects a value of the wrong type before anything is stored.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        } else {
            super.setAttrInvokeAccessor(index, value, attrDef);
        }
    }
}
