/*
 * Serves a sales invoice editor built on ADF Business Components, with the current row of the
 * SlsInv view as the shared state that almost every method reads through invoice(); when there is
 * none, a method returns early or gives null, false or zero. Edits to shipment lines, items, tax
 * lines, other charges and the discount end in setTotalInvAmt, which recomputes the header totals
 * in Java. Database work goes through callStoredFunction with a key array built by key() or
 * orgKey(). Before such a call the caller posts pending changes so the function sees them, and
 * afterwards it re-queries so the rows show what the function wrote. Further groups of methods
 * cover invoice search, the payment schedule, terms, receivable adjustments, supplementary
 * invoices built from price changes, and workflow.
 */
package renrorex.model.module.service;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;

import oracle.adf.share.ADFContext;
import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewObjectImpl;

import renrorex.model.module.entity.SlsInvEOImpl;
import renrorex.model.module.service.common.RenroRexAM;
import renrorex.model.module.view.InvoiceSearchVOImpl;
import renrorex.model.module.view.LOVCustomerVOImpl;
import renrorex.model.module.view.LOVShipmentVOImpl;
import renrorex.model.module.view.LovArVOImpl;
import renrorex.model.module.view.SlsInvDtlVOImpl;
import renrorex.model.module.view.SlsInvOcVOImpl;
import renrorex.model.module.view.SlsInvPmntSchdlVOImpl;
import renrorex.model.module.view.SlsInvVOImpl;
import renrorex.model.module.view.TempSearchPanelVOImpl;

// ---------------------------------------------------------------------
// ---    Application module of the sales invoice: its view instances are in its definition
// ---    (RenroRexAM.properties), its exported methods are those of common.RenroRexAM.
// ---------------------------------------------------------------------
public class RenroRexAMImpl extends ApplicationModuleImpl implements RenroRexAM {
    /** ShipId, ItmId and SoId of a tax line of the whole invoice. */
    private static final String INVOICE_WISE = "0";
    /** Pay mode of a line the schedule makes itself. */
    private static final int DEFAULT_PAY_MODE = 1;
    /** Status of an approved invoice, and the sub type of a regular one. */
    private static final int APPROVED = 218;
    private static final int REGULAR = 0;

    public RenroRexAMImpl() {
    }

    /**
     * Each getter looks up the view instance of that name in the module's definition and casts it
     * to its typed class; findViewObject gives null for a name the definition lacks.
     */
    public SlsInvVOImpl getSlsInv() {
        return (SlsInvVOImpl) findViewObject("SlsInv");
    }

    public SlsInvDtlVOImpl getSlsInvDtl() {
        return (SlsInvDtlVOImpl) findViewObject("SlsInvDtl");
    }

    public ViewObjectImpl getSlsInvShipItm() {
        return findViewObject("SlsInvShipItm");
    }

    public ViewObjectImpl getSlsInvTr() {
        return findViewObject("SlsInvTr");
    }

    public SlsInvOcVOImpl getSlsInvOc() {
        return (SlsInvOcVOImpl) findViewObject("SlsInvOc");
    }

    public ViewObjectImpl getSlsInvTnc() {
        return findViewObject("SlsInvTnc");
    }

    public SlsInvPmntSchdlVOImpl getSlsInvPmntSchdl() {
        return (SlsInvPmntSchdlVOImpl) findViewObject("SlsInvPmntSchdl");
    }

    public ViewObjectImpl getSlsInvAdj() {
        return findViewObject("SlsInvAdj");
    }

    public InvoiceSearchVOImpl getInvoiceSearch() {
        return (InvoiceSearchVOImpl) findViewObject("InvoiceSearch");
    }

    public TempSearchPanelVOImpl getTempSearchPanel() {
        return (TempSearchPanelVOImpl) findViewObject("TempSearchPanel");
    }

    public LOVShipmentVOImpl getLOVShipment() {
        return (LOVShipmentVOImpl) findViewObject("LOVShipment");
    }

    public LOVCustomerVOImpl getLOVCustomer() {
        return (LOVCustomerVOImpl) findViewObject("LOVCustomer");
    }

    // ---------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------

    private Row invoice() {
        // The invoice being edited is whatever row SlsInv has current; selectInvoice moves it, and
        // it is null before any query or after a query that found nothing.
        return getSlsInv().getCurrentRow();
    }

    /** The invoice's key (CldId, SlocId, HoOrgId, OrgId and DocId), then the given values. */
    private static Object[] key(Row invoice, Object... more) {
        // The order matches the first five placeholders of the SLS stored functions called below;
        // e.g. key(inv, shipId, user) gives seven values for FN_SLS_INS_INV_SHIP_ITM's seven
        // placeholders.
        Object[] key = { invoice.getAttribute("CldId"), invoice.getAttribute("SlocId"), invoice.getAttribute("HoOrgId"),
                         invoice.getAttribute("OrgId"), invoice.getAttribute("DocId") };
        // copyOf pads the five-value key with nulls up to the full length, then arraycopy
        // overwrites those nulls with the extra values in order; with no extras the result is just
        // the five key values.
        Object[] all = Arrays.copyOf(key, key.length + more.length);
        System.arraycopy(more, 0, all, key.length, more.length);
        return all;
    }

    /** The invoice's CldId, SlocId, HoOrgId and OrgId; with no invoice, the globals and the host's settings. */
    private Object[] org() {
        Row inv = invoice();
        // With a current invoice its own org values win over the globals, so lookups stay in the
        // invoice's org; DocId is dropped by keeping only the first four values.
        if (inv != null) {
            return Arrays.copyOf(key(inv), 4);
        }
        // This path needs all four globals set, since toString on a missing one throws; SlocId is
        // parsed to Integer to match the type that selectInvoice and the LOV setters cast it to.
        return new Object[] { resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString(),
                              Integer.valueOf(resolvEl("#{applicationScope.SlocId}").toString()),
                              resolvEl("#{applicationScope.HoOrgId}").toString(),
                              resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}").toString() };
    }

    /** Sets the view's CldIdBind, SlocIdBind, HoOrgIdBind and OrgIdBind to org(). */
    private void bindOrg(ViewObjectImpl view) {
        // Index i of org() pairs with binds[i], so the four names must stay in the order CldId,
        // SlocId, HoOrgId, OrgId that org() returns.
        Object[] org = org();
        String[] binds = { "CldIdBind", "SlocIdBind", "HoOrgIdBind", "OrgIdBind" };
        for (int i = 0; i < binds.length; i++) {
            view.setNamedWhereClauseParam(binds[i], org[i]);
        }
    }

    /** The highest SrNo of the rows, 0 when there is none. */
    private static int maxSrNo(Object rowIterator) {
        // Rows whose SrNo is null are skipped, and an empty iterator gives 0, so callers that add
        // max + 1 start a fresh list at 1; e.g. SrNo 1, null and 4 give 4.
        int max = 0;
        for (Row row : rows(rowIterator)) {
            Integer srNo = (Integer) row.getAttribute("SrNo");
            max = srNo != null && srNo > max ? srNo : max;
        }
        return max;
    }

    /** The attribute's values over the rows, comma-joined. */
    private static String joined(List<Row> rows, String attribute) {
        // String.valueOf writes a null attribute as the text "null"; an empty list gives an empty
        // string, which filterTNC turns into a null bind.
        return rows.stream().map(row -> String.valueOf(row.getAttribute(attribute))).collect(Collectors.joining(","));
    }

    /**
     * Evaluates the expression in the current ADF context, so it reads the same pageFlowScope and
     * applicationScope values the UI sets; the result is whatever object the scope holds, or null.
     */
    private Object resolvEl(String data) {
        ADFContext fc = ADFContext.getCurrent();
        ExpressionFactory elFactory = fc.getExpressionFactory();
        ELContext elContext = fc.getELContext();
        ValueExpression valueExp = elFactory.createValueExpression(elContext, data, Object.class);
        return valueExp.getValue(elContext);
    }

    private Integer userId() {
        // The global user id must hold a whole number; the parsed Integer is passed to the stored
        // functions as the acting user.
        return Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}").toString());
    }

    /** GLBL_AMT_DIGIT or GLBL_CURR_DIGIT; 2 when absent. */
    private int digits(String global) {
        // A value that is present but not a whole number throws NumberFormatException rather than
        // falling back to 2.
        Object digit = resolvEl("#{pageFlowScope." + global + "}");
        return digit == null ? 2 : Integer.parseInt(digit.toString());
    }

    private BigDecimal amount(BigDecimal value) {
        // Rounds half up to the amount digits; with 2 digits, 12.345 becomes 12.35 and 12.344
        // becomes 12.34.
        return value.setScale(digits("GLBL_AMT_DIGIT"), RoundingMode.HALF_UP);
    }

    private static BigDecimal zeroIfNull(Object value) {
        // Lets sums treat missing amounts as zero; a non-null value of a type other than
        // BigDecimal throws ClassCastException.
        return value == null ? BigDecimal.ZERO : (BigDecimal) value;
    }

    /** The invoice's discount on this amount: DiscVal percent of it ("P") or DiscVal itself ("A"). */
    private BigDecimal discount(Row invoice, BigDecimal base) {
        BigDecimal value = zeroIfNull(invoice.getAttribute("DiscVal"));
        // Example: base 150 with DiscType "P" and DiscVal 10 gives 15, DiscType "A" with DiscVal
        // 10 gives 10, and a null or other DiscType gives 0. Dividing by 100 always terminates in
        // decimal, so divide without a rounding mode cannot throw here.
        if ("P".equals(invoice.getAttribute("DiscType"))) {
            value = base.multiply(value).divide(new BigDecimal(100));
        } else if (!"A".equals(invoice.getAttribute("DiscType"))) {
            value = BigDecimal.ZERO;
        }
        return amount(value);
    }

    private static BigDecimal rate(Row invoice) {
        // A missing CurrRate counts as 1, so base amounts then equal the invoice-currency amounts.
        return invoice.getAttribute("CurrRate") == null ? BigDecimal.ONE : (BigDecimal) invoice.getAttribute("CurrRate");
    }

    /** The rows of an accessor or view instance, without moving its current row. */
    private static List<Row> rows(Object rowIterator) {
        // Arrays.asList gives a fixed-size list: it can be sorted, as advanceAdjCheck does, but
        // nothing can be added or removed, which is why saveAndPoplulateDistinctItm copies it
        // before removeIf.
        return Arrays.asList(((RowIterator) rowIterator).getAllRowsInRange());
    }

    private Object callStoredFunction(int sqlReturnType, String stmt, Object[] bindVars) {
        CallableStatement st = null;
        try {
            // The call is wrapped in an anonymous PL/SQL block whose first placeholder takes the
            // return value, so parameter 1 is the out parameter and bind values start at index 2;
            // e.g. three values fill positions 2, 3 and 4. The statement comes from the module's
            // transaction, so the function sees rows posted by postChanges in it.
            st = getDBTransaction().createCallableStatement("begin ? := " + stmt + ";end;", 0);
            st.registerOutParameter(1, sqlReturnType);
            if (bindVars != null) {
                for (int z = 0; z < bindVars.length; z++) {
                    st.setObject(z + 2, bindVars[z]);
                }
            }
            // executeUpdate runs the block; the return value is then read as whatever object the
            // driver gives for the registered SQL type, and each caller casts it.
            st.executeUpdate();
            return st.getObject(1);
        } catch (SQLException e) {
            // SQL errors surface as JboException; isFYOpenForCurrentDate relies on this type to
            // turn a failed call into false.
            throw new JboException(e);
        } finally {
            if (st != null) {
                try {
                    // Closing runs in finally on both paths; a failure to close is only printed,
                    // so it never replaces the function's result or an exception already thrown.
                    st.close();
                } catch (SQLException e) {
                    System.out.println(e.getMessage());
                }
            }
        }
    }

    /** Runs the invoice query for the org's first four values (CldId, SlocId, HoOrgId, OrgId) and this DocId, so that invoice is the current row. */
    private void selectInvoice(Object[] org, Object docId) {
        SlsInvVOImpl inv = getSlsInv();
        // The casts require String for CldId, HoOrgId and OrgId and Integer for SlocId; key arrays
        // longer than four are accepted, and only their first four values are used.
        inv.setCldIdBind((String) org[0]);
        inv.setSlocIdBind((Integer) org[1]);
        inv.setHoOrgIdBind((String) org[2]);
        inv.setOrgIdBind((String) org[3]);
        // DocId is bound as text, so a StringBuffer or any other id object works; a null DocId
        // runs the query with a null bind.
        inv.setDocIdBind(docId == null ? null : docId.toString());
        inv.executeQuery();
        // first() makes the fetched invoice the current row, which invoice() and every method
        // below then read; if the query finds nothing the current row is null.
        inv.first();
    }

    // ---------------------------------------------------------------------
    // Invoice header and lifecycle
    // ---------------------------------------------------------------------

    public StringBuffer getCurrentDocId() {
        Row inv = invoice();
        // Returns a new StringBuffer holding the DocId text, or null when there is no current
        // invoice.
        return inv == null ? null : new StringBuffer(inv.getAttribute("DocId").toString());
    }

    public void setSelectDocIdOnCommit(StringBuffer DocId) {
        // Uses the current invoice's org, or the globals when there is none, and re-queries SlsInv
        // for the given id so that invoice becomes current after a commit.
        selectInvoice(org(), DocId);
    }

    public void setSelectDocIdOnViewPage() {
        Row hit = getInvoiceSearch().getCurrentRow();
        if (hit != null) {
            // Takes the org values from the search hit rather than from the current invoice, so
            // the opened invoice is exactly the one the search row names.
            selectInvoice(new Object[] { hit.getAttribute("CldId"), hit.getAttribute("SlocId"), hit.getAttribute("HoOrgId"),
                                         hit.getAttribute("OrgId") }, hit.getAttribute("DocId"));
        }
    }

    public void refreshCustomerLOV(Integer InvType) {
        Object[] org = org();
        LOVCustomerVOImpl customers = getLOVCustomer();
        // Each value goes to its named setter, whatever the order; clearing the name bind leaves
        // only the org and the InvType category as set binds.
        customers.setCldIdBindVar((String) org[0]);
        customers.setSlocIdBindVar((Integer) org[1]);
        customers.setOrgIdBind((String) org[3]);
        customers.setHoOrgIdBindVar((String) org[2]);
        customers.setCatgBind(InvType);
        customers.setEoNameBindVar(null);
        customers.executeQuery();
    }

    public void setCoaIdFromEo(StringBuffer EoNm) {
        Row inv = invoice();
        if (inv == null) {
            return;
        }
        // Two lookups: the name gives the customer's EoId, and that EoId then gives its account
        // CoaId; a name with no match leaves the invoice unchanged.
        ViewObjectImpl byName = findViewObject("EoNmEoId");
        bindOrg(byName);
        byName.setNamedWhereClauseParam("EoNmBind", EoNm == null ? null : EoNm.toString());
        byName.executeQuery();
        Row customer = byName.first();
        if (customer == null) {
            return;
        }
        ViewObjectImpl account = findViewObject("CoaIdFromEoId");
        bindOrg(account);
        account.setNamedWhereClauseParam("EoIdBind", customer.getAttribute("EoId"));
        account.executeQuery();
        Row coa = account.first();
        inv.setAttribute("EoId", customer.getAttribute("EoId"));
        // An account lookup with no row sets CoaId to null, which isCoaIdNull then reports and
        // which also makes insertAdjustment add nothing.
        inv.setAttribute("CoaId", coa == null ? null : coa.getAttribute("CoaId"));
        // A billing address already on the invoice is kept; only a null or empty one takes the
        // customer's default.
        if (inv.getAttribute("BillAdd") == null || inv.getAttribute("BillAdd").toString().isEmpty()) {
            inv.setAttribute("BillAdd", customer.getAttribute("DfltBillAdds"));
        }
        BigDecimal currency = (BigDecimal) customer.getAttribute("CustCurrId");
        // The customer's currency id arrives as BigDecimal and is stored as its int value; its
        // conversion factor becomes the invoice rate, which setBaseAmount may later override.
        inv.setAttribute("CurrIdSp", currency == null ? null : currency.intValue());
        inv.setAttribute("CurrRate", customer.getAttribute("ConvFctr"));
    }

    public boolean isCoaIdNull() {
        Row inv = invoice();
        // Also false when there is no invoice, so a false result alone does not show that an
        // account is set.
        return inv != null && inv.getAttribute("CoaId") == null;
    }

    public Integer getCurConvType() {
        Row inv = invoice();
        if (inv == null) {
            return null;
        }
        // Asks the database for the org's conversion type by CldId, HoOrgId and OrgId; the result
        // is cast to Integer.
        return (Integer) callStoredFunction(Types.INTEGER, "APP.FN_GET_CURR_CONV_TYPE(?,?,?)",
                                            new Object[] { inv.getAttribute("CldId"), inv.getAttribute("HoOrgId"),
                                                           inv.getAttribute("OrgId") });
    }

    public void setBaseAmount(BigDecimal Rate) {
        Row inv = invoice();
        if (inv == null) {
            return;
        }
        // The new rate is stored first so that rate() reads it back; a null Rate then counts as 1.
        inv.setAttribute("CurrRate", Rate);
        BigDecimal rate = rate(inv);
        for (Row line : rows(inv.getAttribute("SlsInvDtl"))) {
            // Base amounts of lines and items are not rounded here, while those of tax lines are;
            // setTotalInvAmt later rewrites each line's ShipAmtSp and ShipAmtBs from its items
            // anyway.
            line.setAttribute("ShipAmtBs", zeroIfNull(line.getAttribute("ShipAmtSp")).multiply(rate));
            for (Row item : rows(line.getAttribute("SlsInvShipItm"))) {
                item.setAttribute("ItmAmtBs", zeroIfNull(item.getAttribute("ItmAmtSp")).multiply(rate));
                item.setAttribute("ItmAmtGsBs", zeroIfNull(item.getAttribute("ItmAmtGsSp")).multiply(rate));
            }
        }
        for (Row tax : rows(inv.getAttribute("SlsInvTr"))) {
            tax.setAttribute("TaxAmtBs", amount(zeroIfNull(tax.getAttribute("TaxAmtSp")).multiply(rate)));
        }
        for (Row charge : rows(inv.getAttribute("SlsInvOc"))) {
            // Only charges in the invoice's own currency take the new rate; charges in another
            // currency keep theirs.
            if (inv.getAttribute("CurrIdSp") != null && inv.getAttribute("CurrIdSp").equals(charge.getAttribute("CurrId"))) {
                charge.setAttribute("CurrRate", Rate);
                charge.setAttribute("AmtSp", charge.getAttribute("AmtSp"));
            }
        }
        // Totals are recomputed last, so they use the new rate.
        setTotalInvAmt();
    }

    public void setTotalInvAmt() {
        Row inv = invoice();
        if (inv == null) {
            return;
        }
        // Worked example: a line with items of ItmAmtSp 100 and 50 gives ShipAmtSp 150 and net
        // 150; a "P" discount of 10 takes 15; tax lines add 20; a 5 Dr and a 3 Cr charge add 2;
        // TotAmtSp = 150 − 15 + 20 + 2 = 157, and CurrRate 2 gives TotAmtBs 314.
        BigDecimal rate = rate(inv);
        BigDecimal gross = BigDecimal.ZERO;
        BigDecimal net = BigDecimal.ZERO;
        for (Row line : rows(inv.getAttribute("SlsInvDtl"))) {
            BigDecimal shipment = BigDecimal.ZERO;
            for (Row item : rows(line.getAttribute("SlsInvShipItm"))) {
                shipment = shipment.add(zeroIfNull(item.getAttribute("ItmAmtSp")));
                gross = gross.add(zeroIfNull(item.getAttribute("ItmAmtGsSp")));
            }
            line.setAttribute("ShipAmtSp", shipment);
            line.setAttribute("ShipAmtBs", shipment.multiply(rate));
            net = net.add(shipment);
        }
        BigDecimal tax = BigDecimal.ZERO;
        for (Row line : rows(inv.getAttribute("SlsInvTr"))) {
            tax = tax.add(zeroIfNull(line.getAttribute("TaxAmtSp")));
        }
        BigDecimal charges = BigDecimal.ZERO;
        for (Row charge : rows(inv.getAttribute("SlsInvOc"))) {
            BigDecimal value = zeroIfNull(charge.getAttribute("AmtSp"));
            // Only TranType "Cr" subtracts; any other value, null included, adds the charge.
            charges = "Cr".equals(charge.getAttribute("TranType")) ? charges.subtract(value) : charges.add(value);
        }
        // The discount is taken on the net item amount alone, before tax and charges, and only the
        // header totals are rounded; line sums stay unrounded.
        BigDecimal total = amount(net.subtract(discount(inv, net)).add(tax).add(charges));
        // Gross totals come from ItmAmtGsSp, kept apart from the ItmAmtSp sums that make up
        // TotAmtSp.
        inv.setAttribute("TotItmAmtGsSp", amount(gross));
        inv.setAttribute("TotItmAmtGsBs", amount(gross.multiply(rate)));
        inv.setAttribute("TotAmtSp", total);
        inv.setAttribute("TotAmtBs", amount(total.multiply(rate)));
    }

    public void InvoiceCalcu(StringBuffer DocId) {
        Row inv = invoice();
        if (inv == null || DocId == null) {
            return;
        }
        // Pending edits are posted so the database calculation sees them in this transaction;
        // nothing is committed here.
        getDBTransaction().postChanges();
        Object[] key = key(inv);
        // The DocId argument replaces the invoice's own; selectInvoice then re-queries that id
        // with the key's first four values, so the rows show what the function wrote.
        key[4] = DocId.toString();
        callStoredFunction(Types.INTEGER, "SLS.FN_SLS_INV_CALC(?,?,?,?,?)", key);
        selectInvoice(key, key[4]);
    }

    public Boolean isFinancialYearValid() {
        Row inv = invoice();
        if (inv == null) {
            return null;
        }
        // A FyId of null or 0 counts as invalid; the method gives null only when there is no
        // invoice.
        Integer fyId = (Integer) inv.getAttribute("FyId");
        return fyId != null && fyId != 0;
    }

    public boolean isFYOpenForCurrentDate(Timestamp dt) {
        try {
            // Uses the user's global cloud and org rather than the invoice's, with the given date;
            // a failed call arrives as JboException and gives false, as does a null or
            // non-positive year id.
            Integer fyId = (Integer) callStoredFunction(Types.INTEGER, "APP.GET_ORG_FY_ID(?,?,?)",
                                                        new Object[] { resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString(),
                                                                       resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}").toString(), dt });
            return fyId != null && fyId > 0;
        } catch (JboException e) {
            return false;
        }
    }

    public boolean isUserEligibleToCancelSalesInvoice() {
        Row inv = invoice();
        // The key plus the user id gives the six values; only the exact text "Y" allows, so null
        // or any other answer denies.
        return inv != null && "Y".equals(callStoredFunction(Types.VARCHAR, "SLS.FN_SLS_CHK_INV_CANCEL(?,?,?,?,?,?)",
                                                            key(inv, userId())));
    }

    public void CancelSalesInvoice() {
        Row inv = invoice();
        if (inv == null) {
            return;
        }
        // Posting, cancelling and committing in this order saves the cancellation together with
        // any pending edits; the key is built before the commit so the same invoice can be
        // re-queried after it.
        getDBTransaction().postChanges();
        Object[] key = key(inv, userId());
        callStoredFunction(Types.INTEGER, "SLS.FN_SLS_INV_CANCEL(?,?,?,?,?,?)", key);
        getDBTransaction().commit();
        selectInvoice(key, key[4]);
    }

    // ---------------------------------------------------------------------
    // Invoice search
    // ---------------------------------------------------------------------

    /** The one transient row of the search criteria. */
    private Row searchPanel() {
        // Makes sure the criteria row exists: when the panel is empty a new row is inserted, and
        // insertRow makes it current, so callers always get a row.
        TempSearchPanelVOImpl panel = getTempSearchPanel();
        if (panel.first() == null) {
            panel.insertRow(panel.createRow());
        }
        return panel.getCurrentRow();
    }

    public void setBindVariablesInSearchView() {
        Object[] org = org();
        InvoiceSearchVOImpl search = getInvoiceSearch();
        // CldId and OrgId come from the user's globals while SlocId and HoOrgId come from org(),
        // so even with a current invoice the search runs in the user's org.
        search.setCldIdBInd(resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}").toString());
        search.setOrgIdBind(resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}").toString());
        search.setSlocIdBind((Integer) org[1]);
        search.setHoOrgIdBind((String) org[2]);
        // Every criterion bind is cleared here; search() then sets the ones it needs, so a
        // criterion from an earlier search never carries over.
        search.setEoIdBind(null);
        search.setFromSIdtBind(null);
        search.setToSIdtBind(null);
        search.setFromNoOfShipmentBind(null);
        search.setToNoOfShipmentBind(null);
        search.setFromSIAmountBind(null);
        search.setToSIAmountBind(null);
        search.setCurrIdBind(null);
        search.setStatusBind(null);
        search.setDocIdBind(null);
        search.setSubTypeBind(null);
    }

    public void search() {
        setBindVariablesInSearchView();
        Row criteria = searchPanel();
        InvoiceSearchVOImpl search = getInvoiceSearch();
        // Each criterion is copied as it stands, and a null one leaves its bind null; the casts
        // require the panel's attributes to be of these types.
        search.setEoIdBind((Integer) criteria.getAttribute("EoId"));
        search.setFromSIdtBind((Timestamp) criteria.getAttribute("FromDt"));
        search.setToSIdtBind((Timestamp) criteria.getAttribute("ToDt"));
        search.setFromNoOfShipmentBind((oracle.jbo.domain.Number) criteria.getAttribute("FromNoOfShipment"));
        search.setToNoOfShipmentBind((oracle.jbo.domain.Number) criteria.getAttribute("ToNoOfShipment"));
        search.setFromSIAmountBind((oracle.jbo.domain.Number) criteria.getAttribute("FromSIAmount"));
        search.setToSIAmountBind((oracle.jbo.domain.Number) criteria.getAttribute("ToSIAmount"));
        search.setCurrIdBind((Integer) criteria.getAttribute("CurrId"));
        search.setStatusBind((Integer) criteria.getAttribute("Status"));
        search.setDocIdBind((String) criteria.getAttribute("DocId"));
        search.setSubTypeBind((Integer) criteria.getAttribute("SubType"));
        search.executeQuery();
    }

    public void reset() {
        Row criteria = searchPanel();
        // All eleven criteria are nulled, the binds reset and the search rerun with only the org
        // binds set.
        for (String name : new String[] { "EoId", "FromDt", "ToDt", "FromNoOfShipment", "ToNoOfShipment", "FromSIAmount",
                                          "ToSIAmount", "CurrId", "Status", "DocId", "SubType" }) {
            criteria.setAttribute(name, null);
        }
        setBindVariablesInSearchView();
        getInvoiceSearch().executeQuery();
    }

    /** A bound of a From/To pair: not negative, and From not above To. */
    private boolean isBoundValid(oracle.jbo.domain.Number val, String otherBound, boolean isFrom) {
        // An empty bound is always valid; otherwise it must be zero or more and, when the other
        // bound is set, must not cross it. Example: From 5 with To 3 is rejected, From 3 with To 3
        // is accepted, and −1 is rejected whatever the other bound holds.
        if (val == null) {
            return true;
        }
        // The other bound is read from the stored criteria row, so the value being entered is
        // checked against the one already saved.
        oracle.jbo.domain.Number other = (oracle.jbo.domain.Number) searchPanel().getAttribute(otherBound);
        return val.bigDecimalValue().signum() >= 0
            && (other == null || (isFrom ? val.compareTo(other) <= 0 : val.compareTo(other) >= 0));
    }

    public boolean isFromNoOfShipmentValid(oracle.jbo.domain.Number val) {
        return isBoundValid(val, "ToNoOfShipment", true);
    }

    public boolean isToNoOfShipmentValid(oracle.jbo.domain.Number val) {
        return isBoundValid(val, "FromNoOfShipment", false);
    }

    public boolean isFromSIAmountValid(oracle.jbo.domain.Number val) {
        return isBoundValid(val, "ToSIAmount", true);
    }

    public boolean isToSIAmountValid(oracle.jbo.domain.Number val) {
        return isBoundValid(val, "FromSIAmount", false);
    }

    // ---------------------------------------------------------------------
    // Shipments and items
    // ---------------------------------------------------------------------

    /** The shipments open for this invoice's customer, currency, year and date, with this display id. */
    private LOVShipmentVOImpl shipments(Row inv, String displayId) {
        LOVShipmentVOImpl shipments = getLOVShipment();
        // All binds come from the invoice, so the shipments change with its customer, date, year
        // and currency; DocDt is converted to java.sql.Timestamp for the date bind, and a null
        // date stays null.
        shipments.setCldIdBindVar((String) inv.getAttribute("CldId"));
        shipments.setSlocIdBindVar((Integer) inv.getAttribute("SlocId"));
        shipments.setOrgIdBindVar((String) inv.getAttribute("OrgId"));
        shipments.setHoOrgIdBindVar((String) inv.getAttribute("HoOrgId"));
        shipments.setEoIdBindVar((Integer) inv.getAttribute("EoId"));
        Timestamp docDt = (Timestamp) inv.getAttribute("DocDt");
        shipments.setShipDateBind(docDt == null ? null : docDt.timestampValue());
        shipments.setFyIdBind((Integer) inv.getAttribute("FyId"));
        shipments.setCurrIdSpBind((Integer) inv.getAttribute("CurrIdSp"));
        shipments.setDispIdBindVar(displayId);
        shipments.executeQuery();
        return shipments;
    }

    public Integer getMaxShipSrNo() {
        Row inv = invoice();
        if (inv == null) {
            return null;
        }
        // Gives null with no invoice and 0 with no lines; callers add 1 for the next line number.
        return maxSrNo(inv.getAttribute("SlsInvDtl"));
    }

    public String getShipmentId(String ShipmentDispId) {
        Row inv = invoice();
        // Takes the first shipment matching the display id; null when there is no invoice or no
        // match.
        Row shipment = inv == null ? null : shipments(inv, ShipmentDispId).first();
        return shipment == null ? null : (String) shipment.getAttribute("DocId");
    }

    public String shipmentNameValidation(String ShipmentName) {
        Row inv = invoice();
        Row shipment = inv == null ? null : shipments(inv, ShipmentName).first();
        // Gives null when the shipment is acceptable and a message otherwise; without an invoice
        // the shipment counts as not found.
        if (shipment == null) {
            return "Shipment " + ShipmentName + " is not found for this customer, currency and date.";
        }
        for (Row line : rows(inv.getAttribute("SlsInvDtl"))) {
            // A shipment counts as added when its DocId equals the ShipId of any detail line,
            // which keeps the same shipment off one invoice twice.
            if (shipment.getAttribute("DocId").equals(line.getAttribute("ShipId"))) {
                return "Shipment " + ShipmentName + " is already added to the invoice.";
            }
        }
        return null;
    }

    public String setInvShpItm(Integer P_USR, String P_ship_ID) {
        Row inv = invoice();
        if (inv == null) {
            return null;
        }
        // Posting first lets the database function see a shipment line added in this transaction,
        // as populateSupplimentryInvoice does just before calling here; the item view is then
        // re-queried to show the inserted items.
        getDBTransaction().postChanges();
        // The key, shipment id and user make the seven values; the function's text result is
        // returned unchanged.
        String result = (String) callStoredFunction(Types.VARCHAR, "SLS.FN_SLS_INS_INV_SHIP_ITM(?,?,?,?,?,?,?)",
                                                    key(inv, P_ship_ID, P_USR));
        getSlsInvShipItm().executeQuery();
        return result;
    }

    public void insertItmOnBasisOfIntimation() {
        Row inv = invoice();
        if (inv == null) {
            return;
        }
        getDBTransaction().postChanges();
        // The slip id comes from the invoice's IntimSlipId; the detail view is re-queried to pick
        // up lines the function inserted, and the totals are recomputed from them.
        callStoredFunction(Types.VARCHAR, "SLS.FN_SLS_INS_INV_FROM_INTIM(?,?,?,?,?,?,?)",
                           key(inv, inv.getAttribute("IntimSlipId"), userId()));
        getSlsInvDtl().executeQuery();
        setTotalInvAmt();
    }

    public void deleteShpDtl() {
        Row line = getSlsInvDtl().getCurrentRow();
        if (line != null) {
            // Removes the current detail row; the recomputed totals then leave out its items.
            line.remove();
            setTotalInvAmt();
        }
    }

    public Boolean areAllShipmntAmtValid() {
        Row inv = invoice();
        if (inv == null) {
            return null;
        }
        for (Row line : rows(inv.getAttribute("SlsInvDtl"))) {
            // A line with a null, zero or negative ShipAmtSp fails; with no lines the result is
            // true, and it is null only without an invoice.
            if (zeroIfNull(line.getAttribute("ShipAmtSp")).signum() <= 0) {
                return false;
            }
        }
        return true;
    }

    public boolean getSlsInvdtlsCount() {
        Row inv = invoice();
        // Despite its name it tells whether the invoice has any detail lines, false with no
        // invoice.
        return inv != null && !rows(inv.getAttribute("SlsInvDtl")).isEmpty();
    }

    public boolean isSlsInvdtlsCountValid() {
        if (!getSlsInvdtlsCount()) {
            return false;
        }
        // invoice() is non-null here because getSlsInvdtlsCount returned true; every line must
        // have at least one item.
        for (Row line : rows(invoice().getAttribute("SlsInvDtl"))) {
            if (rows(line.getAttribute("SlsInvShipItm")).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public void updateShipmentOnSave() {
        Row inv = invoice();
        if (inv == null) {
            return;
        }
        getDBTransaction().postChanges();
        // Posted first so the database shipment update sees the invoice's current lines; nothing
        // is committed here.
        callStoredFunction(Types.INTEGER, "SLS.FN_SLS_UPD_SHIPMNT_INV(?,?,?,?,?,?)", key(inv, userId()));
    }

    // ---------------------------------------------------------------------
    // Discount
    // ---------------------------------------------------------------------

    public void DiscountValidation(BigDecimal DiscVal) {
        Row inv = invoice();
        if (inv == null) {
            return;
        }
        // A null value skips the checks and clears the discount, which discount() then treats as
        // zero.
        if (DiscVal != null) {
            if (DiscVal.signum() < 0) {
                throw new JboException("The discount cannot be negative.");
            }
            if ("P".equals(inv.getAttribute("DiscType")) && DiscVal.compareTo(new BigDecimal(100)) > 0) {
                throw new JboException("A discount percent cannot be above 100.");
            }
            // The limit for an amount is the gross item total from itemTotal, before tax and
            // before this discount; e.g. items worth 500 reject an "A" discount of 501.
            if ("A".equals(inv.getAttribute("DiscType")) && DiscVal.compareTo(itemTotal(inv)) > 0) {
                throw new JboException("The discount cannot be above the item total.");
            }
        }
        // The value is stored only after the checks pass, and the totals are recomputed with it.
        inv.setAttribute("DiscVal", DiscVal);
        setTotalInvAmt();
    }

    public Integer isDiscountValueValid(BigDecimal val) {
        // Result codes: null with no current item, 0 accepted, 1 negative, 2 a percent above 100,
        // 3 an amount above the item's rate times shipped quantity.
        Row item = getSlsInvShipItm().getCurrentRow();
        if (item == null) {
            return null;
        }
        if (val == null) {
            return 0;
        }
        if (val.signum() < 0) {
            return 1;
        }
        String type = (String) item.getAttribute("ItmDiscTyp");
        if ("P".equals(type) && val.compareTo(new BigDecimal(100)) > 0) {
            return 2;
        }
        // Example: ItmRate 10 and ItmShipQty 3 give 30, so an "A" discount of 31 returns 3 while
        // 30 returns 0; the quantity limit applies to type "A" only.
        BigDecimal lineAmount = zeroIfNull(item.getAttribute("ItmRate")).multiply(zeroIfNull(item.getAttribute("ItmShipQty")));
        return "A".equals(type) && val.compareTo(lineAmount) > 0 ? 3 : 0;
    }

    // ---------------------------------------------------------------------
    // Taxes
    // ---------------------------------------------------------------------

    private static boolean isInvoiceWise(Row tax) {
        // Invoice-wise lines carry "0" in ShipId (and in ItmId and SoId when createTaxLine makes
        // them); any other ShipId marks an item-wise line.
        return INVOICE_WISE.equals(tax.getAttribute("ShipId"));
    }

    private static List<Row> invoiceWiseTaxLines(Row inv) {
        List<Row> lines = new ArrayList<>();
        for (Row tax : rows(inv.getAttribute("SlsInvTr"))) {
            if (isInvoiceWise(tax)) {
                lines.add(tax);
            }
        }
        return lines;
    }

    private static List<Row> items(Row inv) {
        List<Row> items = new ArrayList<>();
        for (Row line : rows(inv.getAttribute("SlsInvDtl"))) {
            // Collects the items of every shipment line in line order into one flat list for the
            // tax and supplementary logic.
            items.addAll(rows(line.getAttribute("SlsInvShipItm")));
        }
        return items;
    }

    /** The item's amount before tax is taken off, as its amount getter computes it. */
    private static BigDecimal grossAmount(Row item) {
        item.getAttribute("ItmAmtSp");
        return zeroIfNull(item.getAttribute("ItmAmtGsSp"));
    }

    /** What a tax line is taxed on: its item's amount, or the invoice's items less the discount when tax is after it. */
    private BigDecimal taxableAmount(Row inv, Row tax) {
        // An item-wise line is taxed on the gross amount of the item with the same ShipId, ItmId
        // and SoId; if no item matches, null is returned and callers treat the line as stale.
        if (!isInvoiceWise(tax)) {
            for (Row item : items(inv)) {
                if (isItem(item, tax.getAttribute("ShipId"), tax.getAttribute("ItmId"), tax.getAttribute("SoId"))) {
                    return grossAmount(item);
                }
            }
            return null;
        }
        BigDecimal total = itemTotal(inv);
        // Example: items totalling 200 with a 10 percent discount give 180 when TaxAfterDiscFlg is
        // "Y", else 200.
        return "Y".equals(inv.getAttribute("TaxAfterDiscFlg")) ? total.subtract(discount(inv, total)) : total;
    }

    /** Whether the item is this ShipId, ItmId and SoId. */
    private static boolean isItem(Row item, Object shipId, Object itmId, Object soId) {
        // The comparison uses equals, so the ids must have the same types on both sides; e.g. the
        // String "0" does not equal the Integer 0.
        return item.getAttribute("ShipId").equals(shipId) && item.getAttribute("ItmId").equals(itmId)
            && item.getAttribute("SoId").equals(soId);
    }

    /** The invoice's items before tax, as their getters compute them now. */
    private static BigDecimal itemTotal(Row inv) {
        BigDecimal total = BigDecimal.ZERO;
        for (Row item : items(inv)) {
            total = total.add(grossAmount(item));
        }
        return total;
    }

    private BigDecimal taxAmount(Row inv, Long rule, BigDecimal taxable) {
        // The tax for a rule comes from the database for the invoice's cloud, location and head
        // office, is cast to BigDecimal and rounded to the amount digits.
        return amount((BigDecimal) callStoredFunction(Types.NUMERIC, "SLS.FN_SLS_CALC_TAX_AMT(?,?,?,?,?)",
                                                      new Object[] { inv.getAttribute("CldId"), inv.getAttribute("SlocId"),
                                                                     inv.getAttribute("HoOrgId"), rule, taxable }));
    }

    /** A new tax line of the invoice for this ShipId, ItmId and SoId: the next SrNo, the rule's tax on the amount. */
    private void createTaxLine(Row inv, Object shipId, Object itmId, Object soId, Long rule, Integer user, BigDecimal taxable,
                               BigDecimal convFctr) {
        AttributeList values = new AttributeList();
        values.setAttribute("ShipId", shipId);
        values.setAttribute("ItmId", itmId);
        values.setAttribute("SoId", soId);
        // The SrNo is taken before the row is inserted, so it is one above the current highest;
        // e.g. lines numbered 1 and 3 give 4.
        values.setAttribute("SrNo", maxSrNo(inv.getAttribute("SlsInvTr")) + 1);
        values.setAttribute("TaxRuleId", rule);
        values.setAttribute("TaxableAmt", taxable);
        values.setAttribute("ExmptFlg", "N");
        ViewObjectImpl lines = getSlsInvTr();
        Row tax = lines.createAndInitRow(values);
        lines.insertRow(tax);
        // The tax is fetched after insertion; TaxAmtBs uses the given factor, or 1 when it is
        // null, not the invoice's rate.
        BigDecimal amount = taxAmount(inv, rule, taxable);
        tax.setAttribute("TaxAmtSp", amount);
        tax.setAttribute("TaxAmtBs", amount(amount.multiply(convFctr == null ? BigDecimal.ONE : convFctr)));
        tax.setAttribute("UsrIdCreate", user);
    }

    /** Replaces the item's tax line with one of this rule. */
    private void applyItemTax(Row inv, Row item, Long rule, Integer user, BigDecimal taxable, BigDecimal convFctr) {
        // The item's SlsInvTr accessor yields a single row, so each item holds at most one tax
        // line; the old one is removed before the new one is made.
        Row old = (Row) item.getAttribute("SlsInvTr");
        if (old != null) {
            old.remove();
        }
        createTaxLine(inv, item.getAttribute("ShipId"), item.getAttribute("ItmId"), item.getAttribute("SoId"), rule, user,
                      taxable, convFctr);
        // The flag and the transient rule id are set so the item shows the applied rule; a null
        // rule leaves the id null.
        item.setAttribute("TaxRuleFlg", "Y");
        item.setAttribute("taxRuleIdTrans", rule == null ? null : rule.intValue());
    }

    public void insertIntoSlsInvTrLineForItemwise(Long p_tax_rule_id, Integer p_user_id, BigDecimal p_taxable_amount,
                                                  BigDecimal P_conv_fctr) {
        Row inv = invoice();
        Row item = getSlsInvShipItm().getCurrentRow();
        // Needs both a current invoice and a current item; otherwise nothing changes.
        if (inv != null && item != null) {
            applyItemTax(inv, item, p_tax_rule_id, p_user_id, p_taxable_amount, P_conv_fctr);
            setTotalInvAmt();
        }
    }

    public void insertIntoSlsInvTrLineForInvoicewise(Long p_tax_rule_id, Integer p_user_id, BigDecimal p_taxable_amount,
                                                     BigDecimal P_conv_fctr) {
        Row inv = invoice();
        if (inv == null) {
            return;
        }
        // All invoice-wise lines are replaced by one, so at most one invoice rule stands at a
        // time; item-wise lines stay, and isTaxAppliedCorrectly later rejects the mix.
        for (Row old : invoiceWiseTaxLines(inv)) {
            old.remove();
        }
        createTaxLine(inv, INVOICE_WISE, INVOICE_WISE, INVOICE_WISE, p_tax_rule_id, p_user_id, p_taxable_amount, P_conv_fctr);
        inv.setAttribute("TaxRuleFlg", "Y");
        setTotalInvAmt();
    }

    public void removeTaxItemWise() {
        Row item = getSlsInvShipItm().getCurrentRow();
        if (item == null) {
            return;
        }
        Row tax = (Row) item.getAttribute("SlsInvTr");
        if (tax != null) {
            // The item's tax line is removed if there is one; the flag goes to "N" even when there
            // was none.
            tax.remove();
        }
        item.setAttribute("TaxRuleFlg", "N");
        item.setAttribute("taxRuleIdTrans", null);
        setTotalInvAmt();
    }

    public void removeTaxInvoiceWise() {
        Row inv = invoice();
        if (inv == null) {
            return;
        }
        // Every invoice-wise line goes; the invoice flag becomes "N" and the totals drop that tax.
        for (Row tax : invoiceWiseTaxLines(inv)) {
            tax.remove();
        }
        inv.setAttribute("TaxRuleFlg", "N");
        setTotalInvAmt();
    }

    public Integer invoiceWiseTaxValue() {
        Row inv = invoice();
        // Counts the invoice-wise tax lines; null with no invoice.
        return inv == null ? null : invoiceWiseTaxLines(inv).size();
    }

    public void executeVoForItemwiseTax() {
        getSlsInvTr().executeQuery();
    }

    public void setTaxAmount() {
        Row inv = invoice();
        if (inv == null) {
            return;
        }
        // Recomputes each line's base and tax from the current item amounts and discount, with the
        // invoice rate for the base currency; lines whose item is gone keep their old values.
        for (Row tax : rows(inv.getAttribute("SlsInvTr"))) {
            BigDecimal taxable = taxableAmount(inv, tax);
            if (taxable != null) {
                BigDecimal amount = taxAmount(inv, (Long) tax.getAttribute("TaxRuleId"), taxable);
                tax.setAttribute("TaxableAmt", taxable);
                tax.setAttribute("TaxAmtSp", amount);
                tax.setAttribute("TaxAmtBs", amount(amount.multiply(rate(inv))));
            }
        }
        setTotalInvAmt();
    }

    public void setTaxToZero() {
        Row inv = invoice();
        if (inv == null) {
            return;
        }
        for (Row tax : rows(inv.getAttribute("SlsInvTr"))) {
            // Lines are kept with zero amounts, so their rules stay attached.
            tax.setAttribute("TaxAmtSp", BigDecimal.ZERO);
            tax.setAttribute("TaxAmtBs", BigDecimal.ZERO);
        }
        setTotalInvAmt();
    }

    public void setTaxRuleInTransient() {
        Row inv = invoice();
        for (Row item : inv == null ? new ArrayList<Row>() : items(inv)) {
            Row tax = (Row) item.getAttribute("SlsInvTr");
            // Copies each item's tax rule into the transient id, or null when the item has no tax
            // line.
            item.setAttribute("taxRuleIdTrans", tax == null ? null : ((Long) tax.getAttribute("TaxRuleId")).intValue());
        }
    }

    public void setTaxRuleFlg() {
        Row inv = invoice();
        if (inv != null) {
            // "Y" when at least one invoice-wise line exists, else "N".
            inv.setAttribute("TaxRuleFlg", invoiceWiseTaxLines(inv).isEmpty() ? "N" : "Y");
        }
    }

    public void setTaxRuleFlg(String ShpId) {
        Row inv = invoice();
        for (Row line : inv == null ? new ArrayList<Row>() : rows(inv.getAttribute("SlsInvDtl"))) {
            // Only items of the shipment line with this ShipId are flagged: "Y" for those with a
            // tax line, "N" for the rest.
            if (line.getAttribute("ShipId").equals(ShpId)) {
                for (Row item : rows(line.getAttribute("SlsInvShipItm"))) {
                    item.setAttribute("TaxRuleFlg", item.getAttribute("SlsInvTr") == null ? "N" : "Y");
                }
            }
        }
    }

    public String checkForReapplyTax(BigDecimal TaxableAmount) {
        Row inv = invoice();
        if (inv == null) {
            return null;
        }
        Row item = getSlsInvShipItm().getCurrentRow();
        Row itemTax = item == null ? null : (Row) item.getAttribute("SlsInvTr");
        // Checks the current item's tax line when it has one, else the invoice-wise lines. Gives
        // "Y" when a checked line's TaxableAmt differs from the amount, or the amount is null
        // while lines exist; "N" otherwise, also with no lines. E.g. a line at 100 against 120
        // gives "Y"; compareTo ignores scale, so 100.0 matches 100.00.
        for (Row tax : itemTax != null ? Arrays.asList(itemTax) : invoiceWiseTaxLines(inv)) {
            if (TaxableAmount == null || zeroIfNull(tax.getAttribute("TaxableAmt")).compareTo(TaxableAmount) != 0) {
                return "Y";
            }
        }
        return "N";
    }

    public boolean isTaxAppliedCorrectly() {
        Row inv = invoice();
        if (inv == null) {
            return false;
        }
        boolean itemWise = false;
        boolean invoiceWise = false;
        for (Row tax : rows(inv.getAttribute("SlsInvTr"))) {
            // Fails at the first line whose stored base differs from the current one or whose item
            // is gone; after all lines, having both item-wise and invoice-wise lines also fails.
            // With no tax lines the result is true.
            BigDecimal base = taxableAmount(inv, tax);
            invoiceWise |= isInvoiceWise(tax);
            itemWise |= !isInvoiceWise(tax);
            if (base == null || base.compareTo(zeroIfNull(tax.getAttribute("TaxableAmt"))) != 0) {
                return false;
            }
        }
        return !(itemWise && invoiceWise);
    }

    public void checkTrforItem(Integer UserId) {
        Row inv = invoice();
        if (inv == null) {
            return;
        }
        for (Row item : items(inv)) {
            // Only items without a tax line get one; the default rule is fetched per item as a
            // BIGINT cast to Long, and an item whose rule comes back null stays untaxed.
            if (item.getAttribute("SlsInvTr") == null) {
                Long rule = (Long) callStoredFunction(Types.BIGINT, "SLS.FN_SLS_GET_ITM_TAX_RULE(?,?,?,?,?)",
                                                      new Object[] { inv.getAttribute("CldId"), inv.getAttribute("SlocId"),
                                                                     inv.getAttribute("HoOrgId"), inv.getAttribute("OrgId"),
                                                                     item.getAttribute("ItmId") });
                if (rule != null) {
                    // The base is the item's gross amount and the factor the invoice's rate.
                    applyItemTax(inv, item, rule, UserId, grossAmount(item), rate(inv));
                }
            }
        }
        setTotalInvAmt();
    }

    // ---------------------------------------------------------------------
    // Other charges
    // ---------------------------------------------------------------------

    public void setCurr_OC() {
        Row inv = invoice();
        Row charge = getSlsInvOc().getCurrentRow();
        if (inv != null && charge != null) {
            // Gives the current charge the invoice's currency and rate.
            charge.setAttribute("CurrId", inv.getAttribute("CurrIdSp"));
            charge.setAttribute("CurrRate", inv.getAttribute("CurrRate"));
            charge.setAttribute("AmtSp", charge.getAttribute("AmtSp"));
        }
    }

    public boolean doOtherChargeCoaAlreadyExist(Integer CoaId) {
        Row inv = invoice();
        Row current = getSlsInvOc().getCurrentRow();
        // With no invoice or no CoaId the loop runs over an empty list and gives false. The
        // current row is skipped by identity, so a charge being edited does not match itself; any
        // other charge with the same account gives true.
        for (Row charge : inv == null || CoaId == null ? new ArrayList<Row>() : rows(inv.getAttribute("SlsInvOc"))) {
            if (charge != current && CoaId.equals(charge.getAttribute("CoaId"))) {
                return true;
            }
        }
        return false;
    }

    public boolean isOtherChargesAmountValid(BigDecimal val) {
        // Amounts must be above zero. A credit charge may not exceed the invoice's TotAmtSp; e.g.
        // a total of 157 rejects a Cr of 158. Debit charges, or calls with no invoice or charge,
        // pass once positive.
        if (val == null || val.signum() <= 0) {
            return false;
        }
        Row inv = invoice();
        Row charge = getSlsInvOc().getCurrentRow();
        return inv == null || charge == null || !"Cr".equals(charge.getAttribute("TranType"))
            || val.compareTo(zeroIfNull(inv.getAttribute("TotAmtSp"))) <= 0;
    }

    public Integer chkInvOcEnteredOrNot() {
        Row inv = invoice();
        // Counts the other charges; null with no invoice.
        return inv == null ? null : rows(inv.getAttribute("SlsInvOc")).size();
    }

    // ---------------------------------------------------------------------
    // Payment schedule
    // ---------------------------------------------------------------------

    private static java.time.LocalDate day(Object timestamp) {
        // Drops the time of day so payment dates compare by calendar date only.
        return ((java.sql.Timestamp) timestamp).toLocalDateTime().toLocalDate();
    }

    private void createPayment(Row inv, BigDecimal amount) {
        // A default line: due on the invoice date, pay mode 1, the whole amount as both total and
        // payment, not an advance.
        AttributeList values = new AttributeList();
        values.setAttribute("PayDt", inv.getAttribute("DocDt"));
        values.setAttribute("PayMode", DEFAULT_PAY_MODE);
        values.setAttribute("TotAmt", amount);
        values.setAttribute("PayAmt", amount);
        values.setAttribute("AdvFlg", "N");
        SlsInvPmntSchdlVOImpl schedule = getSlsInvPmntSchdl();
        schedule.insertRow(schedule.createAndInitRow(values));
    }

    public void AutoGeneratePaymentSchedule() {
        Row inv = invoice();
        if (inv == null) {
            return;
        }
        // Every existing schedule line is removed first, leaving one line for the full TotAmtSp;
        // the transient total paid is set to match.
        for (Row payment : rows(inv.getAttribute("SlsInvPmntSchdl"))) {
            payment.remove();
        }
        createPayment(inv, zeroIfNull(inv.getAttribute("TotAmtSp")));
        inv.setAttribute("TransTotPaymentAmt", inv.getAttribute("TotAmtSp"));
    }

    public void setRemainingPayment() {
        Row inv = invoice();
        Row current = getSlsInvPmntSchdl().getCurrentRow();
        if (inv == null || current == null) {
            return;
        }
        // The current line gets what the other lines leave of TotAmtSp, never below zero; e.g. a
        // total of 1000 with others of 300 and 500 gives 200, while others summing to 1200 give 0.
        BigDecimal remaining = zeroIfNull(inv.getAttribute("TotAmtSp"));
        for (Row payment : rows(inv.getAttribute("SlsInvPmntSchdl"))) {
            if (payment != current) {
                remaining = remaining.subtract(zeroIfNull(payment.getAttribute("PayAmt")));
            }
        }
        current.setAttribute("PayAmt", remaining.max(BigDecimal.ZERO));
        current.setAttribute("TotAmt", inv.getAttribute("TotAmtSp"));
    }

    public String paymentDateValidation(Timestamp paydt) {
        Row inv = invoice();
        if (inv == null || paydt == null) {
            return null;
        }
        // Gives null when the date is acceptable and a message otherwise; a date before the
        // invoice's, or on the same calendar day as another line, is rejected.
        if (day(paydt).isBefore(day(inv.getAttribute("DocDt")))) {
            return "The payment date cannot be before the invoice date.";
        }
        Row current = getSlsInvPmntSchdl().getCurrentRow();
        for (Row payment : rows(inv.getAttribute("SlsInvPmntSchdl"))) {
            if (payment != current && payment.getAttribute("PayDt") != null && day(payment.getAttribute("PayDt")).equals(day(paydt))) {
                return "The payment schedule already has this date.";
            }
        }
        return null;
    }

    public boolean isPaymntSchduleValid() {
        Row inv = invoice();
        List<Row> payments = inv == null ? new ArrayList<Row>() : rows(inv.getAttribute("SlsInvPmntSchdl"));
        BigDecimal total = BigDecimal.ZERO;
        for (Row payment : payments) {
            BigDecimal amount = zeroIfNull(payment.getAttribute("PayAmt"));
            // Every PayAmt must be above zero, and together they must equal TotAmtSp; e.g. 400 and
            // 600 against 1000 pass, 400 and 500 fail.
            if (amount.signum() <= 0) {
                return false;
            }
            total = total.add(amount);
        }
        // With no invoice the list is empty and the && stops before inv is read, so the result is
        // false; compareTo makes 1000 and 1000.00 equal.
        return !payments.isEmpty() && total.compareTo(zeroIfNull(inv.getAttribute("TotAmtSp"))) == 0;
    }

    public void donePaySchdlAction(Integer p_user_id, BigDecimal totAmt) {
        Row inv = invoice();
        if (inv == null) {
            return;
        }
        List<Row> payments = rows(inv.getAttribute("SlsInvPmntSchdl"));
        // With no lines a default one is made for totAmt; the rows are read again because the
        // earlier list was taken before the insertion.
        if (payments.isEmpty()) {
            createPayment(inv, totAmt);
            payments = rows(inv.getAttribute("SlsInvPmntSchdl"));
        }
        BigDecimal paid = BigDecimal.ZERO;
        for (Row payment : payments) {
            payment.setAttribute("TotAmt", totAmt);
            // The creator is set only on lines without one, so an existing creator is kept.
            if (payment.getAttribute("UsrIdCreate") == null) {
                payment.setAttribute("UsrIdCreate", p_user_id);
            }
            paid = paid.add(zeroIfNull(payment.getAttribute("PayAmt")));
        }
        // The transient total is the sum of PayAmt, which can differ from totAmt.
        inv.setAttribute("TransTotPaymentAmt", paid);
    }

    // ---------------------------------------------------------------------
    // Terms and conditions
    // ---------------------------------------------------------------------

    public void filterTNC() {
        Row inv = invoice();
        ViewObjectImpl terms = findViewObject("LOVTnc");
        // The chosen term ids are joined into text such as "3,7"; with none, or no invoice, the
        // exclusion bind is null.
        String chosen = inv == null ? "" : joined(rows(inv.getAttribute("SlsInvTnc")), "TncId");
        terms.setNamedWhereClauseParam("CldIdBind", org()[0]);
        terms.setNamedWhereClauseParam("ExcludeTncIdsBind", chosen.isEmpty() ? null : chosen);
        terms.executeQuery();
    }

    public void insertIntoTnc(Row CurrRow_Tnc) {
        Row inv = invoice();
        if (inv == null || CurrRow_Tnc == null) {
            return;
        }
        Object tncId = CurrRow_Tnc.getAttribute("TncId");
        int priority = 0;
        for (Row term : rows(inv.getAttribute("SlsInvTnc"))) {
            // A term already on the invoice is not added twice; the loop also tracks the highest
            // priority seen so far.
            if (term.getAttribute("TncId").equals(tncId)) {
                return;
            }
            priority = Math.max(priority, term.getAttribute("Priority") == null ? 0 : (Integer) term.getAttribute("Priority"));
        }
        AttributeList values = new AttributeList();
        values.setAttribute("TncId", tncId);
        // Takes the source row's own priority, else one above the invoice's highest; e.g.
        // priorities 1 and 4 give 5, and an invoice with no terms gives 1.
        values.setAttribute("Priority", CurrRow_Tnc.getAttribute("Priority") != null ? CurrRow_Tnc.getAttribute("Priority") : priority + 1);
        ViewObjectImpl terms = getSlsInvTnc();
        terms.insertRow(terms.createAndInitRow(values));
    }

    // ---------------------------------------------------------------------
    // Adjustments
    // ---------------------------------------------------------------------

    /** The open receivable lines of the invoice's customer account. */
    private ViewObjectImpl openReceivables(Row inv) {
        LovArVOImpl receivables = (LovArVOImpl) findViewObject("LovAr");
        // Binds the invoice's account and org; callers must make sure CoaId is set.
        receivables.setCoaIdBind((Integer) inv.getAttribute("CoaId"));
        receivables.setOrgIdBind((String) inv.getAttribute("OrgId"));
        receivables.executeQuery();
        return receivables;
    }

    public void insertAdjustment() {
        Row inv = invoice();
        // Without a customer account no receivables can be looked up, so nothing is added.
        if (inv == null || inv.getAttribute("CoaId") == null) {
            return;
        }
        List<Row> adjustments = rows(inv.getAttribute("SlsInvAdj"));
        int srNo = maxSrNo(inv.getAttribute("SlsInvAdj"));
        ViewObjectImpl lines = getSlsInvAdj();
        for (Row open : rows(openReceivables(inv))) {
            boolean present = false;
            for (Row adjustment : adjustments) {
                // A receivable is already present when GlVouId, ArGlSlNo and ArSlNo all match an
                // existing adjustment; only new ones are added, so repeated calls add no
                // duplicates.
                present |= open.getAttribute("GlVouId").equals(adjustment.getAttribute("GlVouId"))
                    && open.getAttribute("ArGlSlNo").equals(adjustment.getAttribute("ArGlSlNo"))
                    && open.getAttribute("ArSlNo").equals(adjustment.getAttribute("ArSlNo"));
            }
            if (!present) {
                AttributeList values = new AttributeList();
                // Numbers continue from the highest existing SrNo.
                values.setAttribute("SrNo", ++srNo);
                for (String name : new String[] { "CoaId", "GlVouId", "GlVouDt", "VouIdDisp", "ArGlSlNo", "ArSlNo", "GlAmtSp",
                                                  "GlAmtBs", "TranType" }) {
                    values.setAttribute(name, open.getAttribute(name));
                }
                // The receivable's own currency and factor are kept as the Old values while the
                // line takes the invoice's currency and rate; adjAmtVal converts between the two.
                values.setAttribute("CurrIdSpOld", open.getAttribute("CurrIdSp"));
                values.setAttribute("CurrConvFctrOld", open.getAttribute("CurrConvFctr"));
                values.setAttribute("CurrIdSp", inv.getAttribute("CurrIdSp"));
                values.setAttribute("CurrIdBs", inv.getAttribute("CurrIdBs"));
                values.setAttribute("CurrConvFctr", rate(inv));
                lines.insertRow(lines.createAndInitRow(values));
            }
        }
    }

    public Integer adjAmtVal(BigDecimal val) {
        Row inv = invoice();
        Row current = getSlsInvAdj().getCurrentRow();
        // Result codes: null without an invoice or a current adjustment, 0 accepted (a null value
        // too), 1 negative, 2 above UpdatedOutstandingAmountTrans, 3 when the converted amount
        // plus the other lines' InvAdjAmtThis exceeds TotAmtSp.
        if (inv == null || current == null) {
            return null;
        }
        if (val == null) {
            return 0;
        }
        if (val.signum() < 0) {
            return 1;
        }
        if (val.compareTo(zeroIfNull(current.getAttribute("UpdatedOutstandingAmountTrans"))) > 0) {
            return 2;
        }
        // The rounded value times the invoice rate, divided by the receivable's old factor,
        // rounded half up at the product's scale; e.g. 100.00 × 1.5 ÷ 2 gives 75.000.
        BigDecimal adjusted = amount(val).multiply(rate(inv)).divide((BigDecimal) current.getAttribute("CurrConvFctrOld"), RoundingMode.HALF_UP);
        for (Row adjustment : rows(inv.getAttribute("SlsInvAdj"))) {
            if (adjustment != current) {
                adjusted = adjusted.add(zeroIfNull(adjustment.getAttribute("InvAdjAmtThis")));
            }
        }
        return adjusted.compareTo(zeroIfNull(inv.getAttribute("TotAmtSp"))) > 0 ? 3 : 0;
    }

    public boolean DisableAdjTab() {
        Row inv = invoice();
        // True, disabling the tab, when there is no invoice, no account or no open receivable; the
        // row count used is the view's estimate.
        return inv == null || inv.getAttribute("CoaId") == null || openReceivables(inv).getEstimatedRowCount() == 0;
    }

    public void advanceAdjCheck() {
        Row inv = invoice();
        if (inv == null) {
            return;
        }
        BigDecimal advance = BigDecimal.ZERO;
        for (Row adjustment : rows(inv.getAttribute("SlsInvAdj"))) {
            advance = advance.add(zeroIfNull(adjustment.getAttribute("InvAdjAmtThis")));
        }
        // Adjustments above the invoice total are rejected with an exception before any flag is
        // set.
        if (advance.compareTo(zeroIfNull(inv.getAttribute("TotAmtSp"))) > 0) {
            throw new JboException("The adjustments are above the invoice total.");
        }
        List<Row> payments = rows(inv.getAttribute("SlsInvPmntSchdl"));
        // Payments are walked by date, and each is marked advance while some adjusted amount
        // remains before it. Example: 500 adjusted with payments of 300, 400 and 200 gives "Y",
        // "Y", "N"; with no adjustments every flag is "N".
        payments.sort((a, b) -> ((Timestamp) a.getAttribute("PayDt")).compareTo((Timestamp) b.getAttribute("PayDt")));
        for (Row payment : payments) {
            payment.setAttribute("AdvFlg", advance.signum() > 0 ? "Y" : "N");
            advance = advance.subtract(zeroIfNull(payment.getAttribute("PayAmt")));
        }
    }

    // ---------------------------------------------------------------------
    // Supplementary invoice
    // ---------------------------------------------------------------------

    public void searchVoForSuppInvoice() {
        Row inv = invoice();
        if (inv == null) {
            return;
        }
        setBindVariablesInSearchView();
        InvoiceSearchVOImpl search = getInvoiceSearch();
        // Lists approved regular invoices of this customer in this currency as the sources for a
        // supplementary invoice.
        search.setEoIdBind((Integer) inv.getAttribute("EoId"));
        search.setCurrIdBind((Integer) inv.getAttribute("CurrIdSp"));
        search.setStatusBind(APPROVED);
        search.setSubTypeBind(REGULAR);
        search.executeQuery();
    }

    private void selectInvoices(Boolean selected) {
        for (Row hit : rows(getInvoiceSearch())) {
            // Sets the transient selection flag on every row of the search view.
            hit.setAttribute("SelectTrans", selected);
        }
    }

    public void selectAllInvoices() {
        selectInvoices(true);
    }

    public void deselectAllInvoices() {
        selectInvoices(false);
    }

    public boolean saveAndPoplulateDistinctItm() {
        Row inv = invoice();
        if (inv == null) {
            return false;
        }
        getDBTransaction().postChanges();
        // The rows are copied into an ArrayList because the fixed-size list from rows() cannot
        // drop elements; only rows with SelectTrans true are kept.
        List<Row> chosen = new ArrayList<>(rows(getInvoiceSearch()));
        chosen.removeIf(hit -> !Boolean.TRUE.equals(hit.getAttribute("SelectTrans")));
        ViewObjectImpl items = findViewObject("DistinctItm");
        bindOrg(items);
        // The selected DocIds go in as one comma-joined text bind, an empty string when none are
        // selected; the result tells whether any item came back.
        items.setNamedWhereClauseParam("InvoiceDocIdsBind", joined(chosen, "DocId"));
        items.executeQuery();
        return items.getRowCount() > 0;
    }

    public boolean applyNewPriceForSuppInv(StringBuffer oper, StringBuffer typ, BigDecimal value) {
        // Null, zero or negative values are refused before any price is touched.
        if (value == null || value.signum() <= 0) {
            return false;
        }
        List<Row> items = rows(findViewObject("DistinctItm"));
        BigDecimal[] prices = new BigDecimal[items.size()];
        for (int i = 0; i < prices.length; i++) {
            BigDecimal rate = zeroIfNull(items.get(i).getAttribute("ItmRate"));
            // Example: ItmRate 200 with type "P" and value 10 gives 20, so oper "-" yields 180 and
            // any other oper yields 220; a type other than "P" uses 10 itself. String.valueOf
            // turns a null buffer into the text "null", which matches neither.
            BigDecimal delta = "P".equals(String.valueOf(typ)) ? rate.multiply(value).divide(new BigDecimal(100)) : value;
            prices[i] = amount("-".equals(String.valueOf(oper)) ? rate.subtract(delta) : rate.add(delta));
            if (prices[i].signum() < 0) {
                return false;
            }
        }
        // Prices are written in a second pass, so a negative result for any item leaves every item
        // unchanged.
        for (int i = 0; i < prices.length; i++) {
            items.get(i).setAttribute("NewPriceTrans", prices[i]);
        }
        return true;
    }

    public void populateSupplimentryInvoice() {
        Row inv = invoice();
        if (inv == null) {
            return;
        }
        List<Row> raised = new ArrayList<>();
        for (Row item : rows(findViewObject("DistinctItm"))) {
            // Only items whose price difference is above zero are carried into the invoice.
            if (zeroIfNull(item.getAttribute("PriceDifferenceTrans")).signum() > 0) {
                raised.add(item);
            }
        }
        for (Row item : raised) {
            // A shipment line is added once per shipment, since later raised items of the same
            // shipment find the line added for the first; setInvShpItm then posts and loads that
            // shipment's items from the database.
            if (shipmentLine(inv, item.getAttribute("ShipmntDocId")) == null) {
                AttributeList values = new AttributeList();
                values.setAttribute("ShipId", item.getAttribute("ShipmntDocId"));
                values.setAttribute("ShipDt", item.getAttribute("ShipDt"));
                // getMaxShipSrNo is read again each time, so the new lines number consecutively.
                values.setAttribute("SrNo", getMaxShipSrNo() + 1);
                SlsInvDtlVOImpl lines = getSlsInvDtl();
                lines.insertRow(lines.createAndInitRow(values));
                setInvShpItm(userId(), (String) item.getAttribute("ShipmntDocId"));
            }
        }
        // Loaded items that match no raised item are removed; each match keeps its old rate and
        // takes the new price as its supplementary rate.
        for (Row item : items(inv)) {
            Row price = null;
            for (Row candidate : raised) {
                if (isItem(item, candidate.getAttribute("ShipmntDocId"), candidate.getAttribute("ItmId"),
                           candidate.getAttribute("SoId"))) {
                    price = candidate;
                }
            }
            if (price == null) {
                item.remove();
            } else {
                item.setAttribute("OldItmRate", item.getAttribute("ItmRate"));
                item.setAttribute("SuppliItmRate", price.getAttribute("NewPriceTrans"));
            }
        }
        // RefDocId is the source invoice of the first raised item, or null when none were raised.
        inv.setAttribute("RefDocId", raised.isEmpty() ? null : raised.get(0).getAttribute("InvoiceDocId"));
        setTotalInvAmt();
    }

    private static Row shipmentLine(Row inv, Object shipId) {
        for (Row line : rows(inv.getAttribute("SlsInvDtl"))) {
            // Gives the first detail line with this ShipId, or null.
            if (line.getAttribute("ShipId").equals(shipId)) {
                return line;
            }
        }
        return null;
    }

    public void resetSuppliTabs() {
        // Clears the selections and empties the distinct-item view without running its query, then
        // removes every detail line and recomputes the totals.
        deselectAllInvoices();
        findViewObject("DistinctItm").executeEmptyRowSet();
        Row inv = invoice();
        if (inv != null) {
            for (Row line : rows(inv.getAttribute("SlsInvDtl"))) {
                line.remove();
            }
            setTotalInvAmt();
        }
    }

    // ---------------------------------------------------------------------
    // Workflow
    // ---------------------------------------------------------------------

    /** CldId, SlocId, HoOrgId and OrgId of the invoice, then the given values. */
    private static Object[] orgKey(Row inv, Object... more) {
        Object[] key = key(inv, more);
        // Shifts the extra values left over DocId, then trims the array; e.g. extras X and Y give
        // [CldId, SlocId, HoOrgId, OrgId, DocId, X, Y], then [.., OrgId, X, Y, Y], then [CldId,
        // SlocId, HoOrgId, OrgId, X, Y].
        System.arraycopy(key, 5, key, 4, more.length);
        return Arrays.copyOf(key, 4 + more.length);
    }

    public StringBuffer getWfIdAttachedWithTheDoc() {
        Row inv = invoice();
        // Looks up the workflow attached to the invoice document type, using the entity's document
        // constant, in the invoice's org; null when there is none, else its id as a StringBuffer.
        Object wfId = inv == null ? null : callStoredFunction(Types.VARCHAR, "APP.FN_GET_DOC_WF_ID(?,?,?,?,?)", orgKey(inv, SlsInvEOImpl.INVOICE_DOC_ID));
        return wfId == null ? null : new StringBuffer(wfId.toString());
    }

    public Integer getUsrLvl(StringBuffer WfId) {
        Row inv = invoice();
        if (inv == null || WfId == null) {
            return null;
        }
        // Gives the user's level in that workflow; a null result means no level, which
        // isWorkFlowAndUserValid treats as invalid.
        return (Integer) callStoredFunction(Types.INTEGER, "APP.FN_GET_WF_USR_LVL(?,?,?,?,?,?)",
                                            orgKey(inv, WfId.toString(), userId()));
    }

    public Boolean isWorkFlowAndUserValid() {
        StringBuffer wfId = getWfIdAttachedWithTheDoc();
        // Needs both a workflow for the document and a level for the user in it.
        return wfId != null && getUsrLvl(wfId) != null;
    }

    public Integer insIntoTxn(StringBuffer WfId, Integer level) {
        Row inv = invoice();
        if (inv == null || WfId == null) {
            return 0;
        }
        // Posted first so the database function works on the current rows in this transaction;
        // gives 0 without an invoice or workflow id, else the function's result.
        getDBTransaction().postChanges();
        return (Integer) callStoredFunction(Types.INTEGER, "APP.FN_INS_WF_TXN(?,?,?,?,?,?,?,?,?)",
                                            orgKey(inv, SlsInvEOImpl.INVOICE_DOC_ID, inv.getAttribute("DocId"), WfId.toString(), level, userId()));
    }

    public Integer slsInvoicePendingAt() {
        Row inv = invoice();
        if (inv == null) {
            return null;
        }
        // Asks the database where in the workflow the invoice is pending; null without an invoice.
        return (Integer) callStoredFunction(Types.INTEGER, "APP.FN_GET_DOC_PENDING_AT(?,?,?,?,?,?)",
                                            orgKey(inv, SlsInvEOImpl.INVOICE_DOC_ID, inv.getAttribute("DocId")));
    }

    public void functionCallOnApprovalFromWorkFlow() {
        Row inv = invoice();
        if (inv == null) {
            return;
        }
        // Follows the same post, call and re-query order as InvoiceCalcu, with the user as the
        // sixth value; nothing is committed here.
        getDBTransaction().postChanges();
        Object[] key = key(inv, userId());
        callStoredFunction(Types.INTEGER, "SLS.FN_SLS_INV_ON_APPROVE(?,?,?,?,?,?)", key);
        selectInvoice(key, key[4]);
    }

    // ---------------------------------------------------------------------
    // Misc
    // ---------------------------------------------------------------------

    public void exceptionHandler() {
        Row inv = invoice();
        // The key is read before the rollback discards pending changes, so the same invoice can be
        // queried again afterwards; with no invoice only the rollback happens.
        Object[] key = inv == null ? null : key(inv);
        getDBTransaction().rollback();
        if (key != null) {
            selectInvoice(key, key[4]);
        }
    }
}
