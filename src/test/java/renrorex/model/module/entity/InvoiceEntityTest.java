/*
 * Exercises the invoice entity and its child lines against the database. Rows are created with
 * newRow and saved through the module's transaction, then read back with SQL through column and
 * Db.value to check what reached the tables. The page-flow scope values GLBL_APP_USR and
 * GLBL_APP_USR_ORG select the user and organisation. Each test therefore puts them before the
 * create or commit they must affect. savedInvoiceWithLines builds one committed invoice with a
 * terms, a payment-schedule and a tax line, for the tests on child stamps and concurrent edits.
 */
package renrorex.model.module.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.faces.application.FacesMessage;

import oracle.adf.share.ADFContext;
import oracle.jbo.JboException;
import oracle.jbo.Row;
import org.junit.Test;
import renrorex.model.module.Db;
import renrorex.model.module.ModuleTest;

public class InvoiceEntityTest extends ModuleTest {

    /**
     * Creates a header, then one terms, one payment-schedule and one tax line, and commits them
     * all at once. The later queries by doc_id therefore find these child rows in SLS$INV$TNC,
     * SLS$INV$PMNT$SCHDL and SLS$INV$TR.
     */
    private Row savedInvoiceWithLines() {
        Row invoice = newRow("SlsInv");
        Row term = newRow("SlsInvTnc");
        term.setAttribute("TncId", 7);
        Row payment = newRow("SlsInvPmntSchdl");
        // The schedule date copies the invoice date. The amount 10 is the value the concurrency
        // test later expects to survive in pay_amt.
        payment.setAttribute("PayDt", invoice.getAttribute("DocDt"));
        payment.setAttribute("PayAmt", new BigDecimal("10"));
        Row tax = newRow("SlsInvTr");
        // The tax line gets a serial number, a rule and "0" for each of ShipId, ItmId and SoId
        // before the commit.
        tax.setAttribute("SrNo", 1);
        tax.setAttribute("TaxRuleId", 3L);
        tax.setAttribute("ShipId", "0");
        tax.setAttribute("ItmId", "0");
        tax.setAttribute("SoId", "0");
        module.getTransaction().commit();
        return invoice;
    }

    /**
     * Reads one column of the row whose doc_id matches. Table and column are pasted into the SQL
     * text, so they must be plain identifiers from the test. docId is bound as a parameter. The
     * tests rely on a null result when no row matches to prove that nothing was written.
     */
    private static Object column(String table, String column, Object docId) throws Exception {
        return Db.value("SELECT " + column + " FROM " + table + " WHERE doc_id = ?", docId);
    }

    @Test
    public void newInvoiceTakesItsIdsFromTheDatabase() {
        // Taken before the create, so both timestamps on or after it show they are filled with the
        // current time.
        long before = System.currentTimeMillis();
        Row invoice = newRow("SlsInv");
        // DocId is a fixed dotted prefix followed by a sequence number, such as
        // 0000.1.01.21504.37.
        assertTrue(invoice.getAttribute("DocId").toString().matches("0000\\.1\\.01\\.21504\\.\\d+"));
        assertEquals(2, invoice.getAttribute("FyId"));
        assertEquals(1, invoice.getAttribute("CurrIdBs"));
        assertEquals(1, invoice.getAttribute("CurrIdSp"));
        assertEquals(0, invoice.getAttribute("InvSubType"));
        assertTrue(((Timestamp) invoice.getAttribute("DocDt")).getTime() >= before);
        assertTrue(((Timestamp) invoice.getAttribute("UsrIdCreateDt")).getTime() >= before);
        // A normal create queues no FacesMessage.
        assertTrue(messages.isEmpty());
    }

    @Test
    public void withoutFinancialYearTheInvoiceIsCreatedWithOneErrorButNotSaved() throws Exception {
        // For organisation "02" the create still returns a row with FyId 0 and a DocId, but it
        // queues exactly one error message.
        ADFContext.getCurrent().getPageFlowScope().put("GLBL_APP_USR_ORG", "02");
        Row invoice = newRow("SlsInv");
        assertEquals(0, invoice.getAttribute("FyId"));
        assertNotNull(invoice.getAttribute("DocId"));
        assertEquals(2, invoice.getAttribute("CurrIdBs"));
        assertEquals(1, messages.size());
        assertEquals(FacesMessage.SEVERITY_ERROR, messages.get(0).getSeverity());
        // The commit must throw JboException. The empty catch accepts it, and the SQL check below
        // proves no SLS$INV row was written.
        try {
            module.getTransaction().commit();
            fail("an invoice without a financial year was saved");
        } catch (JboException expected) {
        }
        assertNull(column("SLS$INV", "disp_doc_id", invoice.getAttribute("DocId")));
    }

    @Test
    public void savingInsertsEachInvoiceWithStatusModeAndItsOwnDisplayId() throws Exception {
        // Both rows are posted by a single commit, yet each must get its own DocId and display
        // number.
        Row first = newRow("SlsInv");
        Row second = newRow("SlsInv");
        module.getTransaction().commit();
        // The status and mode columns are filled on insert even though the test never sets them.
        assertEquals(217, column("SLS$INV", "inv_stat", first.getAttribute("DocId")));
        assertEquals(313, column("SLS$INV", "inv_mode", first.getAttribute("DocId")));
        Object display = column("SLS$INV", "disp_doc_id", first.getAttribute("DocId"));
        // The display id in the table equals the one the row holds, so the value produced at save
        // time is also on the row.
        assertEquals(first.getAttribute("DispDocId"), display);
        assertTrue(display.toString().startsWith("SI/"));
        assertNotEquals(first.getAttribute("DocId"), second.getAttribute("DocId"));
        assertNotEquals(display, column("SLS$INV", "disp_doc_id", second.getAttribute("DocId")));
    }

    @Test
    public void changingASavedInvoiceStampsTheModifier() throws Exception {
        Row invoice = newRow("SlsInv");
        module.getTransaction().commit();
        // The user is switched only after the first commit, so the update runs as user 2 and the
        // modifier stamp becomes 2.
        ADFContext.getCurrent().getPageFlowScope().put("GLBL_APP_USR", "2");
        invoice.setAttribute("Remarks", "changed");
        module.getTransaction().commit();
        assertEquals("changed", column("SLS$INV", "remarks", invoice.getAttribute("DocId")));
        assertEquals(2, column("SLS$INV", "usr_id_mod", invoice.getAttribute("DocId")));
        assertNotNull(column("SLS$INV", "usr_id_mod_dt", invoice.getAttribute("DocId")));
    }

    @Test
    public void aNonNumericUserAbortsThePostAndNothingIsWrittenUntilItIsFixed() throws Exception {
        Row saved = newRow("SlsInv");
        module.getTransaction().commit();
        Row unsaved = newRow("SlsInv");
        saved.setAttribute("Remarks", "changed");
        // A non-numeric user makes the post throw while one update and one insert are pending in
        // the same commit.
        ADFContext.getCurrent().getPageFlowScope().put("GLBL_APP_USR", "abc");
        try {
            module.getTransaction().commit();
            fail("the post went through");
        } catch (RuntimeException expected) {
            // Neither the change to the saved row nor the new row reached the table, so the whole
            // post is abandoned, not just one row.
            assertNull(column("SLS$INV", "remarks", saved.getAttribute("DocId")));
            assertNull(column("SLS$INV", "doc_id", unsaved.getAttribute("DocId")));
        }
        // With a numeric user the same pending changes, still held in the transaction after the
        // failure, commit without being redone.
        ADFContext.getCurrent().getPageFlowScope().put("GLBL_APP_USR", "1");
        module.getTransaction().commit();
        assertEquals("changed", column("SLS$INV", "remarks", saved.getAttribute("DocId")));
        assertNotNull(column("SLS$INV", "doc_id", unsaved.getAttribute("DocId")));
    }

    @Test
    public void aCreateThatFailsLeavesNoRowAndTheNextGoodRowSaves() throws Exception {
        Row invoice = newRow("SlsInv");
        module.getTransaction().commit();
        // User "x8" makes the create itself throw NumberFormatException, for a child row as well
        // as for a header.
        ADFContext.getCurrent().getPageFlowScope().put("GLBL_APP_USR", "x8");
        for (String instance : new String[] { "SlsInvPmntSchdl", "SlsInv" }) {
            try {
                newRow(instance);
                fail("created a row of " + instance);
            } catch (NumberFormatException expected) {
                // Requerying the schedule shows that the failed create left no row in the view.
                module.findViewObject("SlsInvPmntSchdl").executeQuery();
                assertEquals(0, module.findViewObject("SlsInvPmntSchdl").getRowCount());
            }
        }
        ADFContext.getCurrent().getPageFlowScope().put("GLBL_APP_USR", "1");
        // With a valid user, one schedule row under the saved invoice posts. A count of exactly
        // one proves the failed attempts added nothing.
        Row payment = newRow("SlsInvPmntSchdl");
        payment.setAttribute("PayDt", invoice.getAttribute("DocDt"));
        module.getTransaction().commit();
        assertEquals(1L, Db.value("SELECT count(*) FROM SLS$INV$PMNT$SCHDL WHERE doc_id = ?", invoice.getAttribute("DocId")));
    }

    @Test
    public void linesUnderASavedInvoiceStampTheirCreatorAndModifier() throws Exception {
        Row invoice = savedInvoiceWithLines();
        Object docId = invoice.getAttribute("DocId");
        for (String table : new String[] { "SLS$INV$TNC", "SLS$INV$PMNT$SCHDL", "SLS$INV$TR" }) {
            // Each child table was stamped with creator 1 and a creation time by the commit inside
            // savedInvoiceWithLines.
            assertEquals(1, column(table, "usr_id_create", docId));
            assertNotNull(column(table, "usr_id_create_dt", docId));
        }
        ADFContext.getCurrent().getPageFlowScope().put("GLBL_APP_USR", "2");
        // Only the terms and tax lines are edited, so only those two tables are checked for the
        // modifier stamp.
        module.findViewObject("SlsInvTnc").first().setAttribute("Priority", 5);
        module.findViewObject("SlsInvTr").first().setAttribute("TaxAmtSp", new BigDecimal("4"));
        module.getTransaction().commit();
        for (String table : new String[] { "SLS$INV$TNC", "SLS$INV$TR" }) {
            assertEquals(2, column(table, "usr_id_mod", docId));
            assertNotNull(column(table, "usr_id_mod_dt", docId));
        }
    }

    @Test
    public void rowsChangedByAnotherUserAreSavedOverUnlessTheyAreLocked() throws Exception {
        Row invoice = savedInvoiceWithLines();
        Object docId = invoice.getAttribute("DocId");
        // Direct SQL changes the saved rows behind the module, in columns that the module's own
        // edits do not touch.
        Db.update("UPDATE SLS$INV SET cash_cust_nm = 'theirs' WHERE doc_id = ?", docId);
        Db.update("UPDATE SLS$INV$TNC SET usr_id_create = 9 WHERE doc_id = ?", docId);
        invoice.setAttribute("Remarks", "ours");
        module.findViewObject("SlsInvTnc").first().setAttribute("Priority", 1);
        // This commit succeeds. The four checks below show the local values written while the SQL
        // values are kept.
        module.getTransaction().commit();
        assertEquals("ours", column("SLS$INV", "remarks", docId));
        assertEquals(1, column("SLS$INV$TNC", "priority", docId));
        assertEquals("theirs", column("SLS$INV", "cash_cust_nm", docId));
        assertEquals(9, column("SLS$INV$TNC", "usr_id_create", docId));
        // Each entry holds a view instance, the SQL target with its outside change, and the
        // attribute that is changed locally.
        String[][] changes = { { "SlsInvPmntSchdl", "SLS$INV$PMNT$SCHDL SET pay_mode = 9", "PayAmt" },
                               { "SlsInvTr", "SLS$INV$TR SET taxable_amt = 99", "TaxAmtSp" } };
        for (String[] change : changes) {
            // The invoice is selected again by DocId before each round. The row is fetched before
            // the SQL update, so the outside change happens after the row was read.
            module.setSelectDocIdOnCommit(new StringBuffer(docId.toString()));
            Row locked = module.findViewObject(change[0]).first();
            Db.update("UPDATE " + change[1] + " WHERE doc_id = ?", docId);
            locked.setAttribute(change[2], new BigDecimal("11"));
            // System.out is swapped for a buffer to capture what the commit prints. It is restored
            // in finally so that a failing commit or assertion cannot leave it redirected.
            PrintStream out = System.out;
            ByteArrayOutputStream printed = new ByteArrayOutputStream();
            System.setOut(new PrintStream(printed, true));
            try {
                module.getTransaction().commit();
                fail(change[0] + " changed by another user was saved over");
            } catch (JboException expected) {
            } finally {
                System.setOut(out);
            }
            // The printed report pairs the locally set value 11 with true and the docId with
            // false.
            assertTrue(printed.toString().contains("Current Value is : 11 and it is : true"));
            assertTrue(printed.toString().contains("Current Value is : " + docId + " and it is : false"));
            // Rollback discards the refused change, so the next round and the final checks start
            // from the table state.
            module.getTransaction().rollback();
        }
        // compareTo is used because BigDecimal equals also compares scale. Both lines keep the
        // outside SQL values and lose the local 11.
        assertEquals(0, new BigDecimal("10").compareTo((BigDecimal) column("SLS$INV$PMNT$SCHDL", "pay_amt", docId)));
        assertEquals(9, column("SLS$INV$PMNT$SCHDL", "pay_mode", docId));
        assertNull(column("SLS$INV$TR", "tax_amt_sp", docId));
        assertEquals(0, new BigDecimal("99").compareTo((BigDecimal) column("SLS$INV$TR", "taxable_amt", docId)));
    }

}
