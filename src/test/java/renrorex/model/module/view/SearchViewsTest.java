/*
 * Checks the query views behind invoice search and the shipment, customer and receivable pick
 * lists, seeding rows with Db and reading one attribute per found row. found() sets binds from
 * name-value pairs and re-executes. Binds stay set on a view between calls, so tests pass null to
 * clear one before the next case.
 */
package renrorex.model.module.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ViewObjectImpl;
import org.junit.Test;
import renrorex.model.module.Db;
import renrorex.model.module.ModuleTest;

public class SearchViewsTest extends ModuleTest {
    private static final long HOUR = 3600000L;

    /** The values of one attribute over the rows the view finds with these binds (name, value, ...). */
    private List<Object> found(String instance, String attribute, Object... binds) {
        ViewObjectImpl view = module.findViewObject(instance);
        // Binds must come in name-value pairs. An odd count would read past the end of the array.
        for (int i = 0; i < binds.length; i += 2) {
            view.setNamedWhereClauseParam((String) binds[i], binds[i + 1]);
        }
        view.executeQuery();
        List<Object> values = new ArrayList<>();
        while (view.hasNext()) {
            values.add(view.next().getAttribute(attribute));
        }
        return values;
    }

    private Row invoiceOf(int customer, int currency, String... lineAmounts) {
        Row invoice = newRow("SlsInv");
        invoice.setAttribute("EoId", customer);
        invoice.setAttribute("CurrIdSp", currency);
        // Each amount becomes its own shipment line, SHP-1, SHP-2 and so on. The invoice's
        // shipment count and total therefore follow the array.
        for (int i = 0; i < lineAmounts.length; i++) {
            Row line = newRow("SlsInvDtl");
            line.setAttribute("ShipId", "SHP-" + (i + 1));
            line.setAttribute("ShipAmtSp", new BigDecimal(lineAmounts[i]));
        }
        return invoice;
    }

    @Test
    public void everySearchBindNarrowsTheListAndNullLeavesItAlone() throws Exception {
        Db.update("INSERT INTO app.eo VALUES ('0000', 1, '01', '01', 900, 'Search Customer', 68, 1, 1, NULL, 'K. Rao')");
        Object a = invoiceOf(900, 1, "100").getAttribute("DocId");
        Object b = invoiceOf(900, 2, "50", "70").getAttribute("DocId");
        module.getTransaction().commit();
        // Invoice a has one line of 100 in currency 1. Invoice b has two lines, 50 + 70 = 120, in
        // currency 2, and is moved to status 218, subtype 1 and one day earlier.
        Db.update("UPDATE SLS$INV SET inv_stat = 218, inv_sub_type = 1, doc_dt = doc_dt - interval '1 day' WHERE doc_id = ?", b);
        Timestamp hourAgo = new Timestamp(System.currentTimeMillis() - HOUR);
        List<Object> both = Arrays.asList(a, b);
        // Each case pairs a bind and its value with the ids it should leave. Shipment bounds 2 and
        // 1 and amount 110 split a (1 line, 100) from b (2 lines, 120), and an hour ago splits
        // today's a from yesterday's b.
        Object[][] cases = {
            { "EoIdBind", 900, both }, { "CldIdBInd", "0000", both }, { "SlocIdBind", 1, both }, { "OrgIdBind", "01", both },
            { "HoOrgIdBind", "01", both }, { "FromSIdtBind", hourAgo, Arrays.asList(a) }, { "ToSIdtBind", hourAgo, Arrays.asList(b) },
            { "FromNoOfShipmentBind", new Number(BigDecimal.valueOf(2)), Arrays.asList(b) },
            { "ToNoOfShipmentBind", new Number(BigDecimal.valueOf(1)), Arrays.asList(a) },
            { "FromSIAmountBind", new Number(BigDecimal.valueOf(110)), Arrays.asList(b) },
            { "ToSIAmountBind", new Number(BigDecimal.valueOf(110)), Arrays.asList(a) },
            { "CurrIdBind", 2, Arrays.asList(b) }, { "StatusBind", 218, Arrays.asList(b) }, { "DocIdBind", a, Arrays.asList(a) },
            { "SubTypeBind", 1, Arrays.asList(b) }, { "CldIdBInd", "9999", Arrays.asList() } };
        ViewObjectImpl search = module.findViewObject("InvoiceSearch");
        for (Object[] narrowing : cases) {
            // EoIdBind 900 is set on every query so rows from other tests stay out. Afterwards the
            // case's own bind is set back to null so cases do not stack.
            assertEquals(narrowing[0].toString(), narrowing[2], found("InvoiceSearch", "DocId", "EoIdBind", 900, narrowing[0], narrowing[1]));
            search.setNamedWhereClauseParam((String) narrowing[0], null);
        }
        // Invoice a's row reads as Draft with status 217, created by admin, one shipment totalling
        // 100, no workflow status, and two subtype choices.
        found("InvoiceSearch", "DocId", "DocIdBind", a);
        Row row = search.first();
        assertEquals("Search Customer", row.getAttribute("EoNm"));
        assertEquals("K. Rao", row.getAttribute("AttNm"));
        assertEquals("Draft", row.getAttribute("InvStatDesc"));
        assertEquals(217L, row.getAttribute("InvStat"));
        assertEquals("admin", row.getAttribute("UsrName"));
        assertEquals(new Number(BigDecimal.valueOf(1)), row.getAttribute("NoOfShipment"));
        assertEquals(new Number(BigDecimal.valueOf(100)), row.getAttribute("TotShipAmt"));
        assertNull(row.getAttribute("InvWfStatDesc"));
        assertEquals(2, ((RowSet) row.getAttribute("LovInvSubTypVO1")).getRowCount());
    }

    @Test
    public void shipmentPickListHoldsTheCustomersShipmentsNotYetInvoiced() throws Exception {
        String insert = "INSERT INTO sls.shipmnt VALUES ('0000', 1, '01', '01', ?, ?, now() - ? * interval '1 day', 901, ?, 2, ?)";
        // Customer 901 gets shipments aged 2, 0 and 1 days. C is already invoiced, so it never
        // appears in the list.
        Db.update(insert, "SHP-901-A", "S/A", 2, 1, null);
        Db.update(insert, "SHP-901-B", "S/B", 0, 2, null);
        Db.update(insert, "SHP-901-C", "S/C", 1, 1, "INVOICED");
        assertEquals(Arrays.asList("SHP-901-A", "SHP-901-B"), found("LOVShipment", "DocId", "EoIdBindVar", 901, "CldIdBindVar", "0000",
                                                                   "SlocIdBindVar", 1, "OrgIdBindVar", "01", "HoOrgIdBindVar", "01"));
        java.sql.Timestamp dayAgo = new java.sql.Timestamp(System.currentTimeMillis() - 24 * HOUR);
        // A ship date of one day ago keeps only A, the shipment dated before it.
        assertEquals(Arrays.asList("SHP-901-A"), found("LOVShipment", "DocId", "ShipDateBind", dayAgo));
        // Each call clears the previous bind before adding the next. The customer and org binds
        // set earlier stay in force.
        assertEquals(Arrays.asList("SHP-901-B"), found("LOVShipment", "DocId", "ShipDateBind", null, "CurrIdSpBind", 2));
        assertEquals(Arrays.asList("S/A"), found("LOVShipment", "ShipmntId", "CurrIdSpBind", null, "DispIdBindVar", "S/A"));
        assertEquals(Arrays.asList(), found("LOVShipment", "DocId", "DispIdBindVar", null, "FyIdBind", 1));
    }

    @Test
    public void customerPickListFiltersByNameAndCategoryTwentyFiveRowsARange() throws Exception {
        // Adds 30 customers in category 77 with ids 1000 to 1029.
        for (int i = 0; i < 30; i++) {
            Db.update("INSERT INTO app.eo VALUES ('0000', 1, '01', '01', ?, ?, 68, 1, 77, NULL, NULL)", 1000 + i, "Range customer " + i);
        }
        ViewObjectImpl customers = module.findViewObject("LOVCustomer");
        assertEquals(30, found("LOVCustomer", "EoId", "CatgBind", 77).size());
        // The view fetches all 30 rows but holds 25 in its range.
        assertEquals(25, customers.getAllRowsInRange().length);
        // A lowercase name still finds customer 1012, so name matching ignores case.
        assertEquals(Arrays.asList(1012), found("LOVCustomer", "EoId", "EoNameBindVar", "range customer 12"));
        assertEquals(Arrays.asList(), found("LOVCustomer", "EoId", "CatgBind", 2));
        // With the category cleared, searching "Acme" finds customer 1, whose account is 501 and
        // factor is 1.
        assertEquals(Arrays.asList(1), found("LOVCustomer", "EoId", "CatgBind", null, "EoNameBindVar", "Acme"));
        Row acme = customers.first();
        assertEquals(BigInteger.valueOf(501), acme.getAttribute("CoaId"));
        assertEquals(0, BigDecimal.ONE.compareTo((BigDecimal) acme.getAttribute("ConvFctr")));
    }

    @Test
    public void receivablePickListHoldsTheAccountsOpenLines() throws Exception {
        String insert = "INSERT INTO fin.ar_line VALUES ('0000', 1, '01', '01', ?, 1, 1, now(), ?, 599, 1, 1, 40, 40, 'Cr')";
        // Seeds two open lines of 40 for account 599. B is fully used by an adjustment on an
        // invoice in status 218, so only A is listed, with 40 outstanding.
        Db.update(insert, "GV-599-A", "RV/A");
        Db.update(insert, "GV-599-B", "RV/B");
        Db.update("INSERT INTO SLS$INV$ADJ (cld_id, sloc_id, org_id, ho_org_id, doc_id, sr_no, gl_vou_id, ar_gl_sl_no, ar_sl_no, "
                  + "inv_amt_adj) VALUES ('0000', 1, '01', '01', 'ADJ-599', 1, 'GV-599-B', 1, 1, 40)");
        Db.update("INSERT INTO SLS$INV (cld_id, sloc_id, org_id, ho_org_id, doc_id, inv_stat) VALUES ('0000', 1, '01', '01', 'ADJ-599', 218)");
        assertEquals(Arrays.asList("GV-599-A"), found("LovAr", "GlVouId", "CoaIdBind", 599, "OrgIdBind", "01"));
        assertEquals(new BigDecimal("40"), module.findViewObject("LovAr").first().getAttribute("OutstandingAmt"));
        assertEquals(Arrays.asList(), found("LovAr", "GlVouId", "CoaIdBind", 598));
        // A null account bind lists A together with lines of other accounts.
        assertTrue(found("LovAr", "GlVouId", "CoaIdBind", null).contains("GV-599-A"));
    }

}
