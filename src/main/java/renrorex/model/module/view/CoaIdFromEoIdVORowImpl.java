/*
 * Gives typed access to the seven attributes of one view row, SlocId through CoaId, which the
 * ViewRowImpl base class stores under integer indexes. The nested AttributesEnum maps each
 * attribute to an index by its ordinal and to a getter/setter pair. The static index constants are
 * derived from it once at class load, and the typed accessors read and write through
 * getAttributeInternal and setAttributeInternal with those constants. The framework's index-based
 * calls come back through getAttrInvokeAccessor and setAttrInvokeAccessor, which look up the enum
 * constant and so end in the same typed accessors.
 */
package renrorex.model.module.view;

import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

public class CoaIdFromEoIdVORowImpl extends ViewRowImpl {

	/**
	 * Each constant binds one attribute to its typed getter and setter; put casts the untyped
	 * value, so a value of the wrong type raises ClassCastException before anything is stored.
	 */
	public enum AttributesEnum {
		SlocId {
			public Object get(CoaIdFromEoIdVORowImpl obj) {
				return obj.getSlocId();
			}

			public void put(CoaIdFromEoIdVORowImpl obj, Object value) {
				obj.setSlocId((Integer) value);
			}
		},
		CldId {
			public Object get(CoaIdFromEoIdVORowImpl obj) {
				return obj.getCldId();
			}

			public void put(CoaIdFromEoIdVORowImpl obj, Object value) {
				obj.setCldId((String) value);
			}
		},
		OrgId {
			public Object get(CoaIdFromEoIdVORowImpl obj) {
				return obj.getOrgId();
			}

			public void put(CoaIdFromEoIdVORowImpl obj, Object value) {
				obj.setOrgId((String) value);
			}
		},
		HoOrgId {
			public Object get(CoaIdFromEoIdVORowImpl obj) {
				return obj.getHoOrgId();
			}

			public void put(CoaIdFromEoIdVORowImpl obj, Object value) {
				obj.setHoOrgId((String) value);
			}
		},
		EoType {
			public Object get(CoaIdFromEoIdVORowImpl obj) {
				return obj.getEoType();
			}

			public void put(CoaIdFromEoIdVORowImpl obj, Object value) {
				obj.setEoType((Integer) value);
			}
		},
		EoId {
			public Object get(CoaIdFromEoIdVORowImpl obj) {
				return obj.getEoId();
			}

			public void put(CoaIdFromEoIdVORowImpl obj, Object value) {
				obj.setEoId((Integer) value);
			}
		},
		CoaId {
			public Object get(CoaIdFromEoIdVORowImpl obj) {
				return obj.getCoaId();
			}

			public void put(CoaIdFromEoIdVORowImpl obj, Object value) {
				obj.setCoaId((Integer) value);
			}
		};
		/**
		 * Cache of values(), filled on the first call to staticValues, so repeated index lookups
		 * reuse one array instead of cloning a new one each time.
		 */
		private static AttributesEnum[] vals = null;
		/**
		 * Offset added to every ordinal; at zero, SlocId has index 0 and CoaId has index 6.
		 */
		private static int firstIndex = 0;

		public abstract Object get(CoaIdFromEoIdVORowImpl object);

		public abstract void put(CoaIdFromEoIdVORowImpl object, Object value);

		public int index() {
			return AttributesEnum.firstIndex() + ordinal();
		}

		public static int firstIndex() {
			return firstIndex;
		}

		/**
		 * One past the last index: 0 + 7 = 7, the exclusive upper bound that the accessor
		 * dispatchers test against.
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
	 * Computed once from the enum ordinals, so reordering or inserting constants above shifts
	 * every later index and changes what each getter reads.
	 */
	public static final int SLOCID = AttributesEnum.SlocId.index();
	public static final int CLDID = AttributesEnum.CldId.index();
	public static final int ORGID = AttributesEnum.OrgId.index();
	public static final int HOORGID = AttributesEnum.HoOrgId.index();
	public static final int EOTYPE = AttributesEnum.EoType.index();
	public static final int EOID = AttributesEnum.EoId.index();
	public static final int COAID = AttributesEnum.CoaId.index();

	/**
	 * This is the default constructor (do not remove).
	 */
	public CoaIdFromEoIdVORowImpl() {
	}

	public Integer getSlocId() {
		return (Integer) getAttributeInternal(SLOCID);
	}

	public void setSlocId(Integer value) {
		setAttributeInternal(SLOCID, value);
	}

	public String getCldId() {
		return (String) getAttributeInternal(CLDID);
	}

	public void setCldId(String value) {
		setAttributeInternal(CLDID, value);
	}

	public String getOrgId() {
		return (String) getAttributeInternal(ORGID);
	}

	public void setOrgId(String value) {
		setAttributeInternal(ORGID, value);
	}

	public String getHoOrgId() {
		return (String) getAttributeInternal(HOORGID);
	}

	public void setHoOrgId(String value) {
		setAttributeInternal(HOORGID, value);
	}

	public Integer getEoType() {
		return (Integer) getAttributeInternal(EOTYPE);
	}

	public void setEoType(Integer value) {
		setAttributeInternal(EOTYPE, value);
	}

	public Integer getEoId() {
		return (Integer) getAttributeInternal(EOID);
	}

	public void setEoId(Integer value) {
		setAttributeInternal(EOID, value);
	}

	public Integer getCoaId() {
		return (Integer) getAttributeInternal(COAID);
	}

	public void setCoaId(Integer value) {
		setAttributeInternal(COAID, value);
	}

	/**
	 * getAttrInvokeAccessor: generated method. Do not modify.
	 */
	protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
		// Indexes 0 to 6 are handled here; for example, index 4 selects EoType and calls
		// getEoType, while anything outside that range goes to the base class.
		if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
			return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
		}
		return super.getAttrInvokeAccessor(index, attrDef);
	}

	/**
	 * setAttrInvokeAccessor: generated method. Do not modify.
	 */
	protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
		if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
			// Subtracting firstIndex turns the attribute index back into a position in the cached
			// values array.
			AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
			return;
		}
		super.setAttrInvokeAccessor(index, value, attrDef);
	}
}
