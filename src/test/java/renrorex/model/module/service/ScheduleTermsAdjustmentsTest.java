/*
 * Tests the payment schedule, the terms-and-conditions pick list and adjustments against open
 * receivable lines, through the module's client. The local invoice helper makes a header at rate 1
 * with a given spot total and an optional account. Schedule amounts follow that total, and
 * adjustments are drawn from lines of that account. Dates are whole days from the invoice date,
 * and adjustment rows are found by voucher id rather than by position.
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
import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ViewObjectImpl;
import org.junit.Test;
import renrorex.model.module.Db;
import renrorex.model.module.ModuleTest;

/** Payment schedule, terms and conditions and adjustments, through the module's client. */
public class ScheduleTermsAdjustmentsTest extends ModuleTest {
    /**
     * Kept long so that days * DAY is computed in long arithmetic.
     */
    private static final long DAY = 24 * 3600000L;

    private Row invoice(String total, Integer account) {
        Row invoice = newRow("SlsInv");
        invoice.setAttribute("CurrRate", BigDecimal.ONE);
        invoice.setAttribute("TotAmtSp", new BigDecimal(total));
        invoice.setAttribute("CoaId", account);
        return invoice;
    }

    private static Timestamp daysAfter(Row invoice, int days) {
        return new Timestamp(((Timestamp) invoice.getAttribute("DocDt")).getTime() + days * DAY);
    }

    /**
     * Returns the adjustment row for the voucher among the rows in range, or null when there is
     * none.
     */
    private Row adjustmentOf(String voucher) {
        for (Row adjustment : module.findViewObject("SlsInvAdj").getAllRowsInRange()) {
            if (voucher.equals(adjustment.getAttribute("GlVouId"))) {
                return adjustment;
            }
        }
        return null;
    }

    @Test
    public void paymentScheduleIsGeneratedCheckedAndClosed() throws Exception {
        Row invoice = invoice("300", null);
        // An empty schedule is generated as one line for the full 300 on the invoice date.
        module.AutoGeneratePaymentSchedule();
        ViewObjectImpl schedule = module.findViewObject("SlsInvPmntSchdl");
        Row first = schedule.first();
        assertEquals(1, schedule.getRowCount());
        assertEquals(invoice.getAttribute("DocDt"), first.getAttribute("PayDt"));
        assertSameAmount("300", first.getAttribute("PayAmt"));
        assertSameAmount("300", invoice.getAttribute("TransTotPaymentAmt"));
        assertTrue(module.isPaymntSchduleValid());
        // Cutting the line to 100 leaves 200 unscheduled, so the schedule no longer balances.
        first.setAttribute("PayAmt", new BigDecimal("100"));
        assertFalse(module.isPaymntSchduleValid());
        // A date before the invoice date is refused. Once a second row exists, the invoice date
        // itself is refused for it, while ten days later is accepted.
        assertNotNull(module.paymentDateValidation(daysAfter(invoice, -1)));
        Row second = newRow("SlsInvPmntSchdl");
        assertNotNull(module.paymentDateValidation(daysAfter(invoice, 0)));
        assertNull(module.paymentDateValidation(daysAfter(invoice, 10)));
        second.setAttribute("PayDt", daysAfter(invoice, 10));
        // setRemainingPayment fills the new line with 300-100 = 200 and sets its running total to
        // 300.
        module.setRemainingPayment();
        assertSameAmount("200", second.getAttribute("PayAmt"));
        assertSameAmount("300", second.getAttribute("TotAmt"));
        assertTrue(module.isPaymntSchduleValid());
        // Closing with 2 lines and a total of 300 writes 300 to the lines' TotAmt and to the
        // header.
        module.donePaySchdlAction(2, new BigDecimal("300"));
        assertSameAmount("300", first.getAttribute("TotAmt"));
        assertSameAmount("300", invoice.getAttribute("TransTotPaymentAmt"));
        module.getTransaction().commit();
        assertEquals(2L, Db.value("SELECT count(*) FROM SLS$INV$PMNT$SCHDL WHERE doc_id = ?", invoice.getAttribute("DocId")));
        // Generating again after saving leaves one line instead of the two saved ones, as the
        // count after the next commit shows.
        module.AutoGeneratePaymentSchedule();
        module.getTransaction().commit();
        assertEquals(1L, Db.value("SELECT count(*) FROM SLS$INV$PMNT$SCHDL WHERE doc_id = ?", invoice.getAttribute("DocId")));
    }

    @Test
    public void closingAnEmptyScheduleMakesItsOneLine() {
        Row invoice = invoice("120", null);
        // Closing with no lines creates a single line for the whole 120 on the invoice date.
        module.donePaySchdlAction(1, new BigDecimal("120"));
        Row only = module.findViewObject("SlsInvPmntSchdl").first();
        assertSameAmount("120", only.getAttribute("PayAmt"));
        assertEquals(invoice.getAttribute("DocDt"), only.getAttribute("PayDt"));
        assertSameAmount("120", invoice.getAttribute("TransTotPaymentAmt"));
    }

    @Test
    public void termsArePickedOnceAndLeaveThePickList() throws Exception {
        Row invoice = invoice("0", null);
        // Three terms are offered, and picking the second twice adds it only once, with priority
        // 2.
        module.filterTNC();
        ViewObjectImpl terms = module.findViewObject("LOVTnc");
        assertEquals(3, terms.getRowCount());
        terms.first();
        Row second = terms.next();
        module.insertIntoTnc(second);
        module.insertIntoTnc(second);
        ViewObjectImpl chosen = module.findViewObject("SlsInvTnc");
        assertEquals(1, chosen.getRowCount());
        assertEquals(2, chosen.first().getAttribute("Priority"));
        // Filtering again drops the chosen term, leaving two with TncId 3 second, and the saved
        // row has tnc_id 2.
        module.filterTNC();
        assertEquals(2, terms.getRowCount());
        assertEquals(3, terms.getAllRowsInRange()[1].getAttribute("TncId"));
        module.getTransaction().commit();
        assertEquals(2, Db.value("SELECT tnc_id FROM SLS$INV$TNC WHERE doc_id = ?", invoice.getAttribute("DocId")));
    }

    @Test
    public void adjustmentsOfOpenReceivablesAreCheckedAndReduceTheOutstandingAmount() throws Exception {
        String insert = "INSERT INTO fin.ar_line VALUES ('0000', 1, '01', '01', ?, 1, 1, now() - ? * interval '1 day', ?, 610, 1, 1, ?, ?, 'Cr')";
        // Open lines for account 610: A of 500, two days old, and B of 300, one day old.
        Db.update(insert, "GV-610-A", 2, "RV/610/A", new BigDecimal("500"), new BigDecimal("500"));
        Db.update(insert, "GV-610-B", 1, "RV/610/B", new BigDecimal("300"), new BigDecimal("300"));
        Object docId = invoice("400", 610).getAttribute("DocId");
        assertFalse(module.DisableAdjTab());
        // After two calls there are two adjustment rows, which are found below by voucher id.
        module.insertAdjustment();
        module.insertAdjustment();
        ViewObjectImpl adjustments = module.findViewObject("SlsInvAdj");
        assertEquals(2, adjustments.getRowCount());
        Row first = adjustmentOf("GV-610-A");
        Row second = adjustmentOf("GV-610-B");
        adjustments.setCurrentRow(first);
        assertSameAmount("500", first.getAttribute("UpdatedOutstandingAmountTrans"));
        assertSameAmount("1", first.getAttribute("CurrConvFctrOld"));
        // adjAmtVal returns 1 for a negative value, 2 above the line's outstanding 500, 3 when all
        // adjustments exceed the invoice's 400, and 0 otherwise. For example 200 on A plus 250 on
        // B is 450 and refused, while 200 plus 150 is 350 and accepted.
        assertEquals(Integer.valueOf(1), module.adjAmtVal(new BigDecimal("-1")));
        assertEquals(Integer.valueOf(2), module.adjAmtVal(new BigDecimal("600")));
        assertEquals(Integer.valueOf(0), module.adjAmtVal(new BigDecimal("200")));
        first.setAttribute("InvAmtAdj", new BigDecimal("200"));
        adjustments.setCurrentRow(second);
        assertEquals(Integer.valueOf(3), module.adjAmtVal(new BigDecimal("250")));
        assertEquals(Integer.valueOf(0), module.adjAmtVal(new BigDecimal("150")));
        module.AutoGeneratePaymentSchedule();
        // With 200 adjusted on A, the first schedule line is flagged as an advance.
        module.advanceAdjCheck();
        assertEquals("Y", module.findViewObject("SlsInvPmntSchdl").first().getAttribute("AdvFlg"));
        second.setAttribute("InvAmtAdj", new BigDecimal("250"));
        try {
            // At 200+250 = 450 against a 400 invoice the check throws, so the line is reset to 0
            // before the commit.
            module.advanceAdjCheck();
            fail("adjustments above the invoice total accepted");
        } catch (JboException expected) {
            second.setAttribute("InvAmtAdj", BigDecimal.ZERO);
        }
        module.getTransaction().commit();
        module = RenroRexHost.createModule();
        // Reopened, line A still shows 500 outstanding for the invoice that holds the 200
        // adjustment.
        module.setSelectDocIdOnCommit(new StringBuffer(docId.toString()));
        assertSameAmount("500", adjustmentOf("GV-610-A").getAttribute("UpdatedOutstandingAmountTrans"));
        // Once the saved invoice has status 218, a new invoice sees line A at 500-200 = 300.
        Db.update("UPDATE SLS$INV SET inv_stat = 218 WHERE doc_id = ?", docId);
        Db.update("INSERT INTO fin.ar_line VALUES ('0000', 1, '01', '01', 'GV-610-C', 1, 1, now(), 'RV/610/C', 610, 2, 50, 500, 25000, 'Cr')");
        module = RenroRexHost.createModule();
        // A new invoice of 121.10 at rate 60 refuses 101 against line C with code 3.
        invoice("121.10", 610).setAttribute("CurrRate", new BigDecimal("60"));
        module.insertAdjustment();
        assertSameAmount("300", adjustmentOf("GV-610-A").getAttribute("UpdatedOutstandingAmountTrans"));
        module.findViewObject("SlsInvAdj").setCurrentRow(adjustmentOf("GV-610-C"));
        assertEquals(Integer.valueOf(3), module.adjAmtVal(new BigDecimal("101")));
    }

    @Test
    public void adjustmentTabIsClosedWithoutAnAccountOrOpenLines() {
        // No account, or account 611 with no lines inserted here, keeps the tab disabled and adds
        // no adjustments.
        invoice("100", null);
        assertTrue(module.DisableAdjTab());
        module.insertAdjustment();
        assertEquals(0, module.findViewObject("SlsInvAdj").getRowCount());
        invoice("100", 611);
        assertTrue(module.DisableAdjTab());
    }
}
