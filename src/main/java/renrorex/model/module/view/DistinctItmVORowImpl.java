/*
 * Gives typed access to the fourteen attributes of one view row, CldId through
 * PriceDifferenceTrans, using the same pattern. AttributesEnum maps each attribute to an index by
 * its ordinal and to its accessor pair, static constants hold those indexes, and the typed
 * accessors read and write the base-class storage by index. Index-based calls from the framework
 * reach the typed accessors through getAttrInvokeAccessor and setAttrInvokeAccessor. The one rule
 * beyond plain storage is in setNewPriceTrans, which also writes PriceDifferenceTrans from
 * ItmRate, so ItmRate has to be set before NewPriceTrans for the difference to reflect it.
 */
package renrorex.model.module.view;

import java.math.BigDecimal;

import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

public class DistinctItmVORowImpl extends ViewRowImpl {

	/**
	 * Constant order defines the index of each attribute. put casts the untyped value to the
	 * declared type, so the BigDecimal attributes reject any other numeric type with
	 * ClassCastException, and ShipDt expects the framework Timestamp domain type.
	 */
	public enum AttributesEnum {
		CldId {
			public Object get(DistinctItmVORowImpl obj) {
				return obj.getCldId();
			}

			public void put(DistinctItmVORowImpl obj, Object value) {
				obj.setCldId((String) value);
			}
		},
		SlocId {
			public Object get(DistinctItmVORowImpl obj) {
				return obj.getSlocId();
			}

			public void put(DistinctItmVORowImpl obj, Object value) {
				obj.setSlocId((Integer) value);
			}
		},
		HoOrgId {
			public Object get(DistinctItmVORowImpl obj) {
				return obj.getHoOrgId();
			}

			public void put(DistinctItmVORowImpl obj, Object value) {
				obj.setHoOrgId((String) value);
			}
		},
		OrgId {
			public Object get(DistinctItmVORowImpl obj) {
				return obj.getOrgId();
			}

			public void put(DistinctItmVORowImpl obj, Object value) {
				obj.setOrgId((String) value);
			}
		},
		InvoiceDocId {
			public Object get(DistinctItmVORowImpl obj) {
				return obj.getInvoiceDocId();
			}

			public void put(DistinctItmVORowImpl obj, Object value) {
				obj.setInvoiceDocId((String) value);
			}
		},
		ShipmntDocId {
			public Object get(DistinctItmVORowImpl obj) {
				return obj.getShipmntDocId();
			}

			public void put(DistinctItmVORowImpl obj, Object value) {
				obj.setShipmntDocId((String) value);
			}
		},
		ShipmntId {
			public Object get(DistinctItmVORowImpl obj) {
				return obj.getShipmntId();
			}

			public void put(DistinctItmVORowImpl obj, Object value) {
				obj.setShipmntId((String) value);
			}
		},
		ItmId {
			public Object get(DistinctItmVORowImpl obj) {
				return obj.getItmId();
			}

			public void put(DistinctItmVORowImpl obj, Object value) {
				obj.setItmId((String) value);
			}
		},
		ItmDesc {
			public Object get(DistinctItmVORowImpl obj) {
				return obj.getItmDesc();
			}

			public void put(DistinctItmVORowImpl obj, Object value) {
				obj.setItmDesc((String) value);
			}
		},
		ItmRate {
			public Object get(DistinctItmVORowImpl obj) {
				return obj.getItmRate();
			}

			public void put(DistinctItmVORowImpl obj, Object value) {
				obj.setItmRate((BigDecimal) value);
			}
		},
		ShipDt {
			public Object get(DistinctItmVORowImpl obj) {
				return obj.getShipDt();
			}

			public void put(DistinctItmVORowImpl obj, Object value) {
				obj.setShipDt((Timestamp) value);
			}
		},
		SoId {
			public Object get(DistinctItmVORowImpl obj) {
				return obj.getSoId();
			}

			public void put(DistinctItmVORowImpl obj, Object value) {
				obj.setSoId((String) value);
			}
		},
		NewPriceTrans {
			public Object get(DistinctItmVORowImpl obj) {
				return obj.getNewPriceTrans();
			}

			// Routes through setNewPriceTrans rather than storing directly, so index-based writes
			// of this attribute also recompute PriceDifferenceTrans.
			public void put(DistinctItmVORowImpl obj, Object value) {
				obj.setNewPriceTrans((BigDecimal) value);
			}
		},
		PriceDifferenceTrans {
			public Object get(DistinctItmVORowImpl obj) {
				return obj.getPriceDifferenceTrans();
			}

			public void put(DistinctItmVORowImpl obj, Object value) {
				obj.setPriceDifferenceTrans((BigDecimal) value);
			}
		};
		/**
		 * Lazily cached copy of values(), shared by all rows of this class.
		 */
		private static AttributesEnum[] vals = null;
		private static int firstIndex = 0;

		public abstract Object get(DistinctItmVORowImpl object);

		public abstract void put(DistinctItmVORowImpl object, Object value);

		public int index() {
			return AttributesEnum.firstIndex() + ordinal();
		}

		public static int firstIndex() {
			return firstIndex;
		}

		/**
		 * Returns 14 with firstIndex at 0, so the enum serves indexes 0 to 13, from CLDID (0) to
		 * PRICEDIFFERENCETRANS (13).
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
	 * Each constant is firstIndex plus the enum ordinal; for example, ITMRATE is 9 and
	 * NEWPRICETRANS is 12.
	 */
	public static final int CLDID = AttributesEnum.CldId.index();
	public static final int SLOCID = AttributesEnum.SlocId.index();
	public static final int HOORGID = AttributesEnum.HoOrgId.index();
	public static final int ORGID = AttributesEnum.OrgId.index();
	public static final int INVOICEDOCID = AttributesEnum.InvoiceDocId.index();
	public static final int SHIPMNTDOCID = AttributesEnum.ShipmntDocId.index();
	public static final int SHIPMNTID = AttributesEnum.ShipmntId.index();
	public static final int ITMID = AttributesEnum.ItmId.index();
	public static final int ITMDESC = AttributesEnum.ItmDesc.index();
	public static final int ITMRATE = AttributesEnum.ItmRate.index();
	public static final int SHIPDT = AttributesEnum.ShipDt.index();
	public static final int SOID = AttributesEnum.SoId.index();
	public static final int NEWPRICETRANS = AttributesEnum.NewPriceTrans.index();
	public static final int PRICEDIFFERENCETRANS = AttributesEnum.PriceDifferenceTrans.index();

	/**
	 * This is the default constructor (do not remove).
	 */
	public DistinctItmVORowImpl() {
	}

	public String getCldId() {
		return (String) getAttributeInternal(CLDID);
	}

	public void setCldId(String value) {
		setAttributeInternal(CLDID, value);
	}

	public Integer getSlocId() {
		return (Integer) getAttributeInternal(SLOCID);
	}

	public void setSlocId(Integer value) {
		setAttributeInternal(SLOCID, value);
	}

	public String getHoOrgId() {
		return (String) getAttributeInternal(HOORGID);
	}

	public void setHoOrgId(String value) {
		setAttributeInternal(HOORGID, value);
	}

	public String getOrgId() {
		return (String) getAttributeInternal(ORGID);
	}

	public void setOrgId(String value) {
		setAttributeInternal(ORGID, value);
	}

	public String getInvoiceDocId() {
		return (String) getAttributeInternal(INVOICEDOCID);
	}

	public void setInvoiceDocId(String value) {
		setAttributeInternal(INVOICEDOCID, value);
	}

	public String getShipmntDocId() {
		return (String) getAttributeInternal(SHIPMNTDOCID);
	}

	public void setShipmntDocId(String value) {
		setAttributeInternal(SHIPMNTDOCID, value);
	}

	public String getShipmntId() {
		return (String) getAttributeInternal(SHIPMNTID);
	}

	public void setShipmntId(String value) {
		setAttributeInternal(SHIPMNTID, value);
	}

	public String getItmId() {
		return (String) getAttributeInternal(ITMID);
	}

	public void setItmId(String value) {
		setAttributeInternal(ITMID, value);
	}

	public String getItmDesc() {
		return (String) getAttributeInternal(ITMDESC);
	}

	public void setItmDesc(String value) {
		setAttributeInternal(ITMDESC, value);
	}

	/**
	 * Read by setNewPriceTrans as the baseline price; changing it afterwards leaves the stored
	 * difference as it was.
	 */
	public BigDecimal getItmRate() {
		return (BigDecimal) getAttributeInternal(ITMRATE);
	}

	public void setItmRate(BigDecimal value) {
		setAttributeInternal(ITMRATE, value);
	}

	public Timestamp getShipDt() {
		return (Timestamp) getAttributeInternal(SHIPDT);
	}

	public void setShipDt(Timestamp value) {
		setAttributeInternal(SHIPDT, value);
	}

	public String getSoId() {
		return (String) getAttributeInternal(SOID);
	}

	public void setSoId(String value) {
		setAttributeInternal(SOID, value);
	}

	public BigDecimal getNewPriceTrans() {
		return (BigDecimal) getAttributeInternal(NEWPRICETRANS);
	}

	/**
	 * Sets the new price and records how much it exceeds the item rate (zero if it does not).
	 */
	public void setNewPriceTrans(BigDecimal value) {
		// A null price skips the calculation, so PriceDifferenceTrans keeps whatever value it had
		// before, and only NEWPRICETRANS is set to null.
		if (value != null) {
			// A missing item rate counts as zero, so with no rate the whole new price becomes the
			// difference.
			BigDecimal oldP = this.getItmRate() == null ? BigDecimal.ZERO : this.getItmRate();
			// compareTo ignores scale, so 10.0 and 10.00 count as equal and give a zero difference
			// rather than a negative one.
			if (oldP.compareTo(value) < 0) {
				// For example, a rate of 10.50 and a new price of 12.00 give a difference of 1.50;
				// with no rate, a new price of 5 gives 5.
				this.setPriceDifferenceTrans(value.subtract(oldP));
			} else {
				// A new price equal to or below the rate, such as 9 against 10.50, records zero,
				// so the difference is never negative.
				this.setPriceDifferenceTrans(BigDecimal.ZERO);
			}
		}
		// The price itself is stored last, after the difference, whether or not it was null.
		setAttributeInternal(NEWPRICETRANS, value);
	}

	public BigDecimal getPriceDifferenceTrans() {
		return (BigDecimal) getAttributeInternal(PRICEDIFFERENCETRANS);
	}

	public void setPriceDifferenceTrans(BigDecimal value) {
		setAttributeInternal(PRICEDIFFERENCETRANS, value);
	}

	/**
	 * getAttrInvokeAccessor: generated method. Do not modify.
	 */
	protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
		// For index 12 this calls getNewPriceTrans through the enum; indexes of 14 and above, or
		// below firstIndex, fall through to the base class.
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
			// For index 12 the enum calls setNewPriceTrans, so the derived difference is updated
			// on this path too; the return skips the base-class handling.
			AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
			return;
		}
		super.setAttrInvokeAccessor(index, value, attrDef);
	}
}
