/*
 * Drives the invoice module's client methods end to end. Each test builds an invoice with the
 * inherited helpers and calls module operations for customer lookup, totals, financial year,
 * cancellation, search, shipments, intimation slips and discounts. It then checks the view rows
 * and, after commits, the tables through Db. Fixture shipments, vouchers and customers are
 * inserted with SQL first, because the operations look them up by id or display number. Some tests
 * swap in a fresh module from RenroRexHost.createModule. This shows that the current DocId comes
 * back only through the selection calls.
 */
package renrorex.model.module.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import host.RenroRexHost;
import oracle.adf.share.ADFContext;
import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;
import org.junit.Test;
import renrorex.model.module.Db;
import renrorex.model.module.ModuleTest;

/** Invoice header, lifecycle, search, shipments and discount, through the module's client. */
public class InvoiceHeaderTest extends ModuleTest {

    /**
     * Adds an other-charge line in currency 1 at rate 1. The totals test shows that a "Dr" charge
     * is added to the invoice total and a "Cr" charge is subtracted.
     */
    private Row charge(int id, String type, String amount) {
        Row charge = newRow("SlsInvOc");
        charge.setAttribute("OcDesc", id);
        charge.setAttribute("CurrId", 1);
        charge.setAttribute("CurrRate", BigDecimal.ONE);
        charge.setAttribute("TranType", type);
        charge.setAttribute("AmtSp", new BigDecimal(amount));
        return charge;
    }

    /** A shipment of customer 1 open for invoicing, with one item per (item, quantity, rate). */
    private static void shipment(String docId, String displayId, String... items) throws Exception {
        // The header belongs to customer 1 and is dated an hour ago. Items are read in groups of
        // three, so their count must be a multiple of three or the loop reads past the end. With
        // no items the shipment has no item rows.
        Db.update("INSERT INTO sls.shipmnt VALUES ('0000', 1, '01', '01', ?, ?, now() - interval '1 hour', 1, 1, 2, NULL)",
                  docId, displayId);
        for (int i = 0; i < items.length; i += 3) {
            Db.update("INSERT INTO sls.shipmnt_itm VALUES (?, ?, 'SO-1', 'SCH-1', 'NOS', ?, ?, NULL, NULL)", docId, items[i],
                      new BigDecimal(items[i + 1]), new BigDecimal(items[i + 2]));
        }
    }

    @Test
    public void savedInvoiceIsFoundAgainByItsKeyOrFromTheSearch() {
        Row saved = invoice(1, 1, "1");
        module.getTransaction().commit();
        String docId = saved.getAttribute("DocId").toString();
        // A fresh module has no current invoice until one is selected by DocId.
        module = RenroRexHost.createModule();
        assertNull(module.getCurrentDocId());
        module.setSelectDocIdOnCommit(new StringBuffer(docId));
        assertEquals(docId, module.getCurrentDocId().toString());
        module = RenroRexHost.createModule();
        // The search view's bind variables are set before the panel row is created and the search
        // is run.
        module.setBindVariablesInSearchView();
        newRow("TempSearchPanel").setAttribute("DocId", docId);
        module.search();
        // Moving to the first result makes it the view's current row, which
        // setSelectDocIdOnViewPage turns into the module's current DocId.
        module.findViewObject("InvoiceSearch").first();
        module.setSelectDocIdOnViewPage();
        assertEquals(docId, module.getCurrentDocId().toString());
    }

    @Test
    public void customerPickListFollowsTheInvoiceType() {
        invoice(1, 1, "1");
        // Type 2 narrows the customer list to a single customer in this data.
        module.refreshCustomerLOV(2);
        ViewObjectImpl customers = module.findViewObject("LOVCustomer");
        List<Object> names = new ArrayList<>();
        while (customers.hasNext()) {
            names.add(customers.next().getAttribute("EoNm"));
        }
        assertEquals(List.of("Bolt and Nut Exports"), names);
    }

    @Test
    public void customerBringsItsAccountCurrencyRateAndAddress() {
        Row invoice = invoice(1, 1, "1");
        // The customer is looked up by name, and its id, account, currency, rate 80 and billing
        // address are copied to the header.
        module.setCoaIdFromEo(new StringBuffer("Bolt and Nut Exports"));
        assertEquals(2, invoice.getAttribute("EoId"));
        assertEquals(502, invoice.getAttribute("CoaId"));
        assertEquals(2, invoice.getAttribute("CurrIdSp"));
        assertAmount("80", invoice.getAttribute("CurrRate"));
        assertEquals("4 Harbour Lane", invoice.getAttribute("BillAdd"));
        assertFalse(module.isCoaIdNull());
        // A customer without an account clears CoaId, but the billing address left by the previous
        // customer stays.
        module.setCoaIdFromEo(new StringBuffer("Cash Sales"));
        assertEquals(3, invoice.getAttribute("EoId"));
        assertTrue(module.isCoaIdNull());
        assertEquals("4 Harbour Lane", invoice.getAttribute("BillAdd"));
        assertEquals(Integer.valueOf(1), module.getCurConvType());
    }

    @Test
    public void totalsFollowItemsDiscountTaxAndChargesAndTheRate() {
        Row invoice = invoice(1, 1, "1");
        Row line = newRow("SlsInvDtl");
        line.setAttribute("ShipId", "SHP-1");
        Row first = item("I1", "25", "10");
        item("I2", "10", "5");
        Row tax = newRow("SlsInvTr");
        for (String part : new String[] { "ShipId", "ItmId", "SoId" }) {
            tax.setAttribute(part, "0");
        }
        tax.setAttribute("SrNo", 1);
        tax.setAttribute("TaxRuleId", 10L);
        tax.setAttribute("TaxAmtSp", new BigDecimal("30"));
        charge(1, "Dr", "20");
        Row deduction = charge(2, "Cr", "5");
        invoice.setAttribute("DiscType", "P");
        invoice.setAttribute("DiscVal", new BigDecimal("10"));
        // Items 25×10=250 and 10×5=50 give 300 gross. The 10% discount takes 30, tax adds 30, the
        // Dr charge adds 20 and the Cr charge takes 5, so the total is 300-30+30+20-5 = 315.
        module.setTotalInvAmt();
        assertAmount("300.00", line.getAttribute("ShipAmtSp"));
        assertAmount("300.00", invoice.getAttribute("TotItmAmtGsSp"));
        assertAmount("315.00", invoice.getAttribute("TotAmtSp"));
        // Base amounts are the spot amounts times rate 2: 315 becomes 630, 300 becomes 600, 250
        // becomes 500, 30 becomes 60 and 5 becomes 10.
        module.setBaseAmount(new BigDecimal("2"));
        assertAmount("630.00", invoice.getAttribute("TotAmtBs"));
        assertAmount("600.00", line.getAttribute("ShipAmtBs"));
        assertAmount("500.00", first.getAttribute("ItmAmtBs"));
        assertAmount("500.00", first.getAttribute("ItmAmtGsBs"));
        assertAmount("60.00", tax.getAttribute("TaxAmtBs"));
        assertAmount("10.00", deduction.getAttribute("AmtBs"));
    }

    @Test
    public void databaseCalculationWritesItsLinesAndTotals() {
        Row invoice = invoice(1, 1, "1");
        newRow("SlsInvDtl").setAttribute("ShipId", "SHP-1");
        item("I1", "25", "10");
        charge(1, "Dr", "20");
        invoice.setAttribute("DiscType", "A");
        invoice.setAttribute("DiscVal", new BigDecimal("50"));
        module.setTotalInvAmt();
        // The database calculation gives 250 of items, less the 50 amount discount, plus the 20
        // charge, which is 220. It leaves five calculation lines, the second carrying the discount
        // as -50.
        module.InvoiceCalcu(module.getCurrentDocId());
        Row requeried = module.findViewObject("SlsInv").getCurrentRow();
        assertAmount("220.00", requeried.getAttribute("TotAmtSp"));
        // The calculation lines hang off the header entity through its SlsInvCalc accessor,
        // reached through the view row's first entity.
        RowIterator lines = (RowIterator) ((ViewRowImpl) requeried).getEntity(0).getAttribute("SlsInvCalc");
        assertEquals(5, lines.getRowCount());
        assertAmount("-50.00", lines.getAllRowsInRange()[1].getAttribute("AmtSp"));
        // Rollback keeps nothing from this test in the transaction.
        module.getTransaction().rollback();
    }

    @Test
    public void financialYearChecks() {
        invoice(1, 1, "1");
        // For org 01 the year is valid and open today but not at the epoch. Org 02 has no year, so
        // its new invoice answers FALSE.
        assertEquals(Boolean.TRUE, module.isFinancialYearValid());
        assertTrue(module.isFYOpenForCurrentDate(new Timestamp(System.currentTimeMillis())));
        assertFalse(module.isFYOpenForCurrentDate(new Timestamp(0)));
        ADFContext.getCurrent().getPageFlowScope().put("GLBL_APP_USR_ORG", "02");
        invoice(1, 1, "1");
        assertEquals(Boolean.FALSE, module.isFinancialYearValid());
    }

    @Test
    public void cancellingFreesTheShipmentsAndReversesTheSalesVoucher() throws Exception {
        shipment("SHP-C1", "C/1", "I1", "2", "10");
        // Voucher SV-C1 for 20 Dr matches the shipment's 2×10.
        Db.update("INSERT INTO fin.gl_vou VALUES ('SV-C1', '0000', 1, '01', '01', now(), 'x', 501, 20, 20, 'Dr', NULL)");
        Row invoice = invoice(1, 1, "1");
        // An unsaved invoice cannot be cancelled.
        assertFalse(module.isUserEligibleToCancelSalesInvoice());
        newRow("SlsInvDtl").setAttribute("ShipId", "SHP-C1");
        invoice.setAttribute("SalesVouId", "SV-C1");
        // updateShipmentOnSave runs before commit, so the shipment's inv_doc_id is set in the same
        // post.
        module.updateShipmentOnSave();
        module.getTransaction().commit();
        Object docId = invoice.getAttribute("DocId");
        assertEquals(docId, Db.value("SELECT inv_doc_id FROM sls.shipmnt WHERE doc_id = 'SHP-C1'"));
        // For the same saved invoice, user 2 is refused and user 1 is allowed.
        ADFContext.getCurrent().getPageFlowScope().put("GLBL_APP_USR", "2");
        assertFalse(module.isUserEligibleToCancelSalesInvoice());
        ADFContext.getCurrent().getPageFlowScope().put("GLBL_APP_USR", "1");
        assertTrue(module.isUserEligibleToCancelSalesInvoice());
        // Cancelling sets status 219 in the row and the table and clears the shipment's link to
        // the invoice. It also posts a reversing voucher of type Cr, after which the invoice can
        // no longer be cancelled.
        module.CancelSalesInvoice();
        assertEquals(219, module.findViewObject("SlsInv").getCurrentRow().getAttribute("InvStat"));
        assertEquals(219, Db.value("SELECT inv_stat FROM SLS$INV WHERE doc_id = ?", docId));
        assertNull(Db.value("SELECT inv_doc_id FROM sls.shipmnt WHERE doc_id = 'SHP-C1'"));
        assertEquals("Cr", Db.value("SELECT r.tran_type FROM fin.gl_vou v JOIN fin.gl_vou r ON r.vou_id = v.rev_vou_id WHERE v.vou_id = 'SV-C1'"));
        assertFalse(module.isUserEligibleToCancelSalesInvoice());
    }

    @Test
    public void searchTakesThePanelsCriteriaAndResetClearsThem() throws Exception {
        // A dedicated customer 950 makes the search match only this invoice.
        Db.update("INSERT INTO app.eo VALUES ('0000', 1, '01', '01', 950, 'Panel Customer', 68, 1, 1, NULL, NULL)");
        Row invoice = invoice(1, 1, "1");
        invoice.setAttribute("EoId", 950);
        module.getTransaction().commit();
        module.setBindVariablesInSearchView();
        Row criteria = newRow("TempSearchPanel");
        criteria.setAttribute("EoId", 950);
        // ToNoOfShipment 0 still matches, since the invoice has no shipment lines.
        criteria.setAttribute("ToNoOfShipment", new Number(BigDecimal.valueOf(0)));
        module.search();
        ViewObjectImpl search = module.findViewObject("InvoiceSearch");
        assertEquals(1, search.getRowCount());
        assertEquals(invoice.getAttribute("DocId"), search.first().getAttribute("DocId"));
        // Adding FromSIAmount 1 to the same criteria leaves no match.
        criteria.setAttribute("FromSIAmount", new Number(BigDecimal.valueOf(1)));
        module.search();
        assertEquals(0, search.getRowCount());
        // reset clears the panel and leaves the search listing every invoice of cloud 0000 and org
        // 01. count(*) comes back as a Long, hence the cast.
        module.reset();
        assertNull(criteria.getAttribute("EoId"));
        assertEquals(Db.value("SELECT count(*) FROM SLS$INV WHERE cld_id = '0000' AND org_id = '01'"), (long) search.getRowCount());
    }

    @Test
    public void fromAndToBoundsOfTheSearch() {
        // Each bound is checked against the other end already in the panel. Equal bounds pass, a
        // from-value above the to-value fails, a negative shipment count fails, and a missing
        // bound imposes nothing.
        Row criteria = newRow("TempSearchPanel");
        criteria.setAttribute("ToNoOfShipment", new Number(BigDecimal.valueOf(3)));
        criteria.setAttribute("FromSIAmount", new Number(BigDecimal.valueOf(100)));
        assertTrue(module.isFromNoOfShipmentValid(new Number(BigDecimal.valueOf(3))));
        assertFalse(module.isFromNoOfShipmentValid(new Number(BigDecimal.valueOf(4))));
        assertFalse(module.isFromNoOfShipmentValid(new Number(BigDecimal.valueOf(-1))));
        assertTrue(module.isToNoOfShipmentValid(null));
        assertTrue(module.isToSIAmountValid(new Number(BigDecimal.valueOf(100))));
        assertFalse(module.isToSIAmountValid(new Number(BigDecimal.valueOf(99))));
        assertTrue(module.isFromSIAmountValid(new Number(BigDecimal.valueOf(5000))));
        criteria.setAttribute("ToSIAmount", new Number(BigDecimal.valueOf(10)));
        assertFalse(module.isFromSIAmountValid(new Number(BigDecimal.valueOf(11))));
    }

    @Test
    public void shipmentsAreCheckedAddedWithTheirItemsAndMarkedOnSave() throws Exception {
        shipment("SHP-S1", "S/1", "I1", "3", "26", "I2", "2", "10");
        shipment("SHP-S2", "S/2");
        Row invoice = invoice(1, 1, "1");
        // With no lines the highest serial is 0 and the lines check is false.
        assertEquals(Integer.valueOf(0), module.getMaxShipSrNo());
        assertFalse(module.getSlsInvdtlsCount());
        // An unknown display number gets a message, while a known open one gets null.
        assertNotNull(module.shipmentNameValidation("S/404"));
        assertNull(module.shipmentNameValidation("S/1"));
        String shipId = module.getShipmentId("S/1");
        assertEquals("SHP-S1", shipId);
        Row line = newRow("SlsInvDtl");
        line.setAttribute("ShipId", shipId);
        // Serials continue from the highest one in use.
        line.setAttribute("SrNo", module.getMaxShipSrNo() + 1);
        // Once the line exists, the same shipment is refused with an "already added" message.
        assertTrue(module.shipmentNameValidation("S/1").contains("already added"));
        // Loads the shipment's two items and answers "Y". After totalling, 3×26 + 2×10 = 98
        // becomes the line amount.
        assertEquals("Y", module.setInvShpItm(1, shipId));
        assertEquals(2, module.findViewObject("SlsInvShipItm").getRowCount());
        module.setTotalInvAmt();
        assertAmount("98.00", line.getAttribute("ShipAmtSp"));
        assertTrue(module.areAllShipmntAmtValid());
        assertTrue(module.isSlsInvdtlsCountValid());
        // A second line for the item-less SHP-S2 makes the loader answer something other than "Y",
        // and both checks fail. They pass again after deleteShpDtl removes that line.
        Row empty = newRow("SlsInvDtl");
        empty.setAttribute("ShipId", "SHP-S2");
        empty.setAttribute("SrNo", module.getMaxShipSrNo() + 1);
        assertEquals(Integer.valueOf(2), module.getMaxShipSrNo());
        assertFalse(module.setInvShpItm(1, "SHP-S2").equals("Y"));
        assertFalse(module.isSlsInvdtlsCountValid());
        assertFalse(module.areAllShipmntAmtValid());
        module.deleteShpDtl();
        assertTrue(module.isSlsInvdtlsCountValid());
        // On save only SHP-S1 is linked to the invoice, and once invoiced S/1 no longer resolves
        // to an id.
        module.updateShipmentOnSave();
        module.getTransaction().commit();
        assertEquals(invoice.getAttribute("DocId"), Db.value("SELECT inv_doc_id FROM sls.shipmnt WHERE doc_id = 'SHP-S1'"));
        assertNull(Db.value("SELECT inv_doc_id FROM sls.shipmnt WHERE doc_id = 'SHP-S2'"));
        assertNull(module.getShipmentId("S/1"));
    }

    @Test
    public void intimationSlipBringsItsShipmentsAndItems() throws Exception {
        // Two shipments of 4×25 = 100 and 1×120 = 120 are tied to slip IS-T. Loading by the slip
        // adds one line each, totals 220 and raises serials to 2.
        shipment("SHP-I1", "IS/1", "I1", "4", "25");
        shipment("SHP-I2", "IS/2", "I2", "1", "120");
        Db.update("INSERT INTO sls.intim_slip_shipmnt VALUES ('IS-T', 'SHP-I1'), ('IS-T', 'SHP-I2')");
        Row invoice = invoice(1, 1, "1");
        invoice.setAttribute("IntimSlipId", "IS-T");
        module.insertItmOnBasisOfIntimation();
        assertEquals(2, module.findViewObject("SlsInvDtl").getRowCount());
        assertAmount("220.00", invoice.getAttribute("TotAmtSp"));
        assertEquals(Integer.valueOf(2), module.getMaxShipSrNo());
        module.getTransaction().rollback();
    }

    @Test
    public void discountChecks() {
        Row invoice = invoice(1, 1, "1");
        // One 25×10 item gives 250 before discount.
        newRow("SlsInvDtl").setAttribute("ShipId", "SHP-1");
        Row item = item("I1", "25", "10");
        module.setTotalInvAmt();
        invoice.setAttribute("DiscType", "P");
        // Percent discounts below 0 or above 100 throw JboException and leave DiscVal unset.
        for (String refused : new String[] { "-1", "101" }) {
            try {
                module.DiscountValidation(new BigDecimal(refused));
                fail("discount " + refused + " accepted");
            } catch (JboException expected) {
                assertNull(invoice.getAttribute("DiscVal"));
            }
        }
        // 10% of 250 is 25, which leaves 225.
        module.DiscountValidation(new BigDecimal("10"));
        assertAmount("225.00", invoice.getAttribute("TotAmtSp"));
        // With an amount discount and a 10×5 = 50 item added, the items total 300. 300.01 is
        // refused and the earlier 10 stays, while 260 is accepted, leaving 300-260 = 40.
        invoice.setAttribute("DiscType", "A");
        item("I2", "10", "5");
        try {
            module.DiscountValidation(new BigDecimal("300.01"));
            fail("discount above the items accepted");
        } catch (JboException expected) {
            assertAmount("10", invoice.getAttribute("DiscVal"));
        }
        module.DiscountValidation(new BigDecimal("260"));
        assertAmount("40.00", invoice.getAttribute("TotAmtSp"));
        // Item-level checks on the 250 item return a code. The code is 1 for a negative value, 2
        // for a percent above 100, 3 for an amount above 250 and 0 when accepted.
        module.findViewObject("SlsInvShipItm").setCurrentRow(item);
        assertEquals(Integer.valueOf(1), module.isDiscountValueValid(new BigDecimal("-1")));
        item.setAttribute("ItmDiscTyp", "P");
        assertEquals(Integer.valueOf(2), module.isDiscountValueValid(new BigDecimal("100.5")));
        item.setAttribute("ItmDiscTyp", "A");
        assertEquals(Integer.valueOf(3), module.isDiscountValueValid(new BigDecimal("251")));
        assertEquals(Integer.valueOf(0), module.isDiscountValueValid(new BigDecimal("250")));
    }

    @Test
    public void booleanChecksAnswerWithoutAnInvoice() {
        // With no invoice these checks answer false or null instead of throwing.
        assertFalse(module.isCoaIdNull());
        assertFalse(module.getSlsInvdtlsCount());
        assertFalse(module.isSlsInvdtlsCountValid());
        assertFalse(module.isUserEligibleToCancelSalesInvoice());
        assertNull(module.isFinancialYearValid());
        assertNull(module.areAllShipmntAmtValid());
    }
}
