/*
 * Drives the sales-invoice module through three flows and checks both its in-memory rows and the
 * committed tables. The flows are building a supplementary invoice from an approved original,
 * moving an invoice through a two-level approval workflow, and recovering after a commit fails.
 * The acting user is switched through the page-flow scope, so the order of user() calls decides
 * who acts at each workflow level. Each test commits through the module's transaction before
 * reading tables back with Db.
 */
package renrorex.model.module.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import host.RenroRexHost;
import oracle.adf.share.ADFContext;
import oracle.jbo.Row;
import oracle.jbo.server.ViewObjectImpl;
import org.junit.Test;
import renrorex.model.module.Db;
import renrorex.model.module.ModuleTest;

/** Supplementary invoice, workflow and exception handling, through the module's client. */
public class SupplementWorkflowTest extends ModuleTest {

    /**
     * Puts the id under "GLBL_APP_USR". In the workflow test, users "1" and "2" hold levels 1 and
     * 2 and user "3" holds none.
     */
    private static void user(String id) {
        ADFContext.getCurrent().getPageFlowScope().put("GLBL_APP_USR", id);
    }

    @Test
    public void supplementaryInvoiceCarriesOnlyThePriceDifferences() throws Exception {
        // Seeds customer 960 and one shipment with two items. I1 is 4 units at 25 and I2 is 2
        // units at 100, which gives the supplement known old rates to raise.
        Db.update("INSERT INTO app.eo VALUES ('0000', 1, '01', '01', 960, 'Supplement Customer', 68, 1, 1, NULL, NULL)");
        Db.update("INSERT INTO sls.shipmnt VALUES ('0000', 1, '01', '01', 'SHP-SUP', 'SUP/1', now() - interval '1 day', 960, 1, 2, NULL)");
        Db.update("INSERT INTO sls.shipmnt_itm VALUES ('SHP-SUP', 'I1', 'SO-1', 'SCH-1', 'NOS', 4, 25, NULL, NULL), "
                  + "('SHP-SUP', 'I2', 'SO-1', 'SCH-1', 'KG', 2, 100, NULL, NULL)");
        Row original = invoice(1, 960, "1");
        newRow("SlsInvDtl").setAttribute("ShipId", "SHP-SUP");
        module.setInvShpItm(1, "SHP-SUP");
        module.setTotalInvAmt();
        module.getTransaction().commit();
        // Sets the committed original to status 218, the same status the workflow test sees after
        // approval. The supplement search below then finds it.
        Db.update("UPDATE SLS$INV SET inv_stat = 218 WHERE doc_id = ?", original.getAttribute("DocId"));

        // Opens a fresh module so the supplement's views start without the original's detail rows.
        module = RenroRexHost.createModule();
        Row supplement = invoice(480, 960, "1");
        module.searchVoForSuppInvoice();
        ViewObjectImpl search = module.findViewObject("InvoiceSearch");
        assertEquals(1, search.getRowCount());
        assertEquals(original.getAttribute("DocId"), search.first().getAttribute("DocId"));
        // Selecting and then deselecting everything must leave SelectTrans false. Populating
        // distinct items with nothing selected returns false, and with everything selected it
        // returns true.
        module.selectAllInvoices();
        module.deselectAllInvoices();
        assertEquals(Boolean.FALSE, search.first().getAttribute("SelectTrans"));
        assertFalse(module.saveAndPoplulateDistinctItm());
        module.selectAllInvoices();
        assertTrue(module.saveAndPoplulateDistinctItm());
        ViewObjectImpl items = module.findViewObject("DistinctItm");
        assertEquals(2, items.getRowCount());
        // Two calls are rejected: "-" with type "A" and value 30, and "+" with a null value.
        // Neither sets NewPriceTrans.
        assertFalse(module.applyNewPriceForSuppInv(new StringBuffer("-"), new StringBuffer("A"), new BigDecimal("30")));
        assertNull(items.first().getAttribute("NewPriceTrans"));
        assertFalse(module.applyNewPriceForSuppInv(new StringBuffer("+"), new StringBuffer("A"), null));
        // Raising prices by 10 percent turns I1's 25 into 27.50, a difference of 2.50, and I2's
        // 100 into 110.00.
        assertTrue(module.applyNewPriceForSuppInv(new StringBuffer("+"), new StringBuffer("P"), new BigDecimal("10")));
        Row first = items.first();
        assertSameAmount("27.50", first.getAttribute("NewPriceTrans"));
        assertSameAmount("2.50", first.getAttribute("PriceDifferenceTrans"));
        Row second = items.next();
        assertSameAmount("110.00", second.getAttribute("NewPriceTrans"));
        // Putting I2 back to its old price of 100 leaves it no difference. The supplement
        // therefore gets one item line, for I1 only.
        second.setAttribute("NewPriceTrans", new BigDecimal("100"));
        module.populateSupplimentryInvoice();
        assertEquals(original.getAttribute("DocId"), supplement.getAttribute("RefDocId"));
        Row line = module.findViewObject("SlsInvDtl").first();
        assertEquals("SHP-SUP", line.getAttribute("ShipId"));
        ViewObjectImpl lineItems = module.findViewObject("SlsInvShipItm");
        assertEquals(1, lineItems.getRowCount());
        Row item = lineItems.first();
        assertEquals("I1", item.getAttribute("ItmId"));
        assertSameAmount("25", item.getAttribute("OldItmRate"));
        assertSameAmount("2.50", item.getAttribute("ItmRate"));
        // The 2.50 difference times 4 units is 10.00. Because I1 is the only line, that is also
        // the shipment line total and the invoice total.
        assertSameAmount("10.00", item.getAttribute("ItmAmtSp"));
        assertSameAmount("10.00", line.getAttribute("ShipAmtSp"));
        assertSameAmount("10.00", supplement.getAttribute("TotAmtSp"));
        module.getTransaction().commit();
        assertSameAmount("2.50", (BigDecimal) Db.value("SELECT itm_rate FROM SLS$INV$SHIP$ITM WHERE doc_id = ?", supplement.getAttribute("DocId")));
        // Reset empties the distinct items and the supplement's lines and clears the search
        // selection flag.
        module.resetSuppliTabs();
        assertEquals(0, items.getRowCount());
        assertEquals(Boolean.FALSE, search.first().getAttribute("SelectTrans"));
        assertEquals(0, module.findViewObject("SlsInvDtl").getRowCount());
    }

    @Test
    public void invoiceMovesUpTheWorkflowAndIsApproved() throws Exception {
        Row invoice = invoice(1, 1, "1");
        invoice.setAttribute("CoaId", 501);
        invoice.setAttribute("TotAmtSp", new BigDecimal("75"));
        module.getTransaction().commit();
        // This org's workflow is "WF-SI". User "1" sits at level 1, and a user with no level makes
        // the workflow-and-user check false.
        StringBuffer workflow = module.getWfIdAttachedWithTheDoc();
        assertEquals("WF-SI", workflow.toString());
        assertEquals(Integer.valueOf(1), module.getUsrLvl(workflow));
        assertEquals(Boolean.TRUE, module.isWorkFlowAndUserValid());
        user("3");
        assertNull(module.getUsrLvl(workflow));
        assertEquals(Boolean.FALSE, module.isWorkFlowAndUserValid());
        user("1");
        assertNull(module.slsInvoicePendingAt());
        // Before the first action nothing is pending. User 1 forwarding with no target level
        // returns 1 and leaves the invoice pending at level 2.
        assertEquals(Integer.valueOf(1), module.insIntoTxn(workflow, null));
        assertEquals(Integer.valueOf(2), module.slsInvoicePendingAt());
        user("2");
        // User 2 acting at level 2 returns 0. The approval hook then sets status 218 and a sales
        // voucher id, and nothing remains pending.
        assertEquals(Integer.valueOf(0), module.insIntoTxn(workflow, 2));
        module.functionCallOnApprovalFromWorkFlow();
        Row approved = module.findViewObject("SlsInv").getCurrentRow();
        assertEquals(218, approved.getAttribute("InvStat"));
        assertNotNull(approved.getAttribute("SalesVouId"));
        assertNull(module.slsInvoicePendingAt());
        module.getTransaction().commit();
        Object docId = invoice.getAttribute("DocId");
        assertEquals(218, Db.value("SELECT inv_stat FROM SLS$INV WHERE doc_id = ?", docId));
        // Follows sales_vou_id to the voucher and checks it carries the invoice total of 75 set
        // above.
        assertSameAmount("75", (BigDecimal) Db.value("SELECT v.amt_sp FROM fin.gl_vou v JOIN SLS$INV i ON i.sales_vou_id = v.vou_id WHERE i.doc_id = ?", docId));
        // The newest workflow row for the document, by txn_no, must hold action 'A'.
        assertEquals("Approved", Db.value("SELECT CASE action WHEN 'A' THEN 'Approved' END FROM app.wf_txn WHERE txn_id = ? ORDER BY txn_no DESC LIMIT 1", docId));
    }

    @Test
    public void invoiceOfAnOrgWithoutWorkflowIsNotValidForIt() {
        // Org "02" has no workflow attached, so the lookup returns null and the validity check
        // returns false.
        ADFContext.getCurrent().getPageFlowScope().put("GLBL_APP_USR_ORG", "02");
        invoice(1, 1, "1");
        assertNull(module.getWfIdAttachedWithTheDoc());
        assertEquals(Boolean.FALSE, module.isWorkFlowAndUserValid());
    }

    @Test
    public void afterAFailedPostTheChangesAreRolledBackAndTheInvoiceReadAgain() throws Exception {
        Row invoice = invoice(1, 1, "1");
        module.getTransaction().commit();
        invoice.setAttribute("Remarks", "lost");
        // The test expects a commit made under user "abc" to throw a RuntimeException. User "1" is
        // restored before exceptionHandler runs.
        user("abc");
        try {
            module.getTransaction().commit();
            fail("the post went through");
        } catch (RuntimeException expected) {
            user("1");
            module.exceptionHandler();
        }
        // After the handler, the current SlsInv row is still the same document. The unsaved
        // Remarks is gone, both in memory and after a later commit.
        Row current = module.findViewObject("SlsInv").getCurrentRow();
        assertEquals(invoice.getAttribute("DocId"), current.getAttribute("DocId"));
        assertNull(current.getAttribute("Remarks"));
        module.getTransaction().commit();
        assertNull(Db.value("SELECT remarks FROM SLS$INV WHERE doc_id = ?", invoice.getAttribute("DocId")));
    }
}
