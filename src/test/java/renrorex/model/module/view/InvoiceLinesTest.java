/*
 * Exercises the derived attributes of invoice lines: shipment totals, item amounts after discount
 * and inclusive or exclusive tax, supplementary price differences, other-charge rounding and
 * receivable adjustments. It also checks the cascade that removes a shipment line's children.
 * Rounding follows the page-flow digit keys and falls back to two places when a key is missing.
 * Helpers build a shipment line, build a tax line tied to one item, and count a document's rows in
 * a table.
 */
package renrorex.model.module.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;


import oracle.adf.share.ADFContext;
import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ViewObjectImpl;
import org.junit.Test;
import renrorex.model.module.Db;
import renrorex.model.module.ModuleTest;

public class InvoiceLinesTest extends ModuleTest {

    private Row line(String shipId) {
        Row line = newRow("SlsInvDtl");
        line.setAttribute("ShipId", shipId);
        line.setAttribute("SrNo", 1);
        return line;
    }

    /**
     * Copies the item's ShipId, ItmId and SoId so the tax line belongs to that item.
     */
    private Row taxLine(Row item, long rule, String amount) {
        Row tax = newRow("SlsInvTr");
        tax.setAttribute("SrNo", 1);
        tax.setAttribute("TaxRuleId", rule);
        tax.setAttribute("ShipId", item.getAttribute("ShipId"));
        tax.setAttribute("ItmId", item.getAttribute("ItmId"));
        tax.setAttribute("SoId", item.getAttribute("SoId"));
        tax.setAttribute("TaxAmtSp", new BigDecimal(amount));
        return tax;
    }

    private static long count(String table, Object docId) throws Exception {
        // The table name is joined into the SQL, so only fixed table names are passed in.
        return (Long) Db.value("SELECT count(*) FROM " + table + " WHERE doc_id = ?", docId);
    }

    @Test
    public void shipmentLineOfASupplementaryInvoiceSumsItsItems() throws Exception {
        // The items give 10 x 3 + 5 x 2 + 0 x 4 = 40, and 40 x 2 = 80 in base. The third item
        // reuses I1 under another SoId.
        Row invoice = invoice(480, null, "2");
        Row line = line("SHP-1");
        item("I1", "10", "3");
        Row taxed = item("I2", "5", "2");
        item("I1", "0", "4").setAttribute("SoId", "SO-2");
        assertAmount("40.00", line.getAttribute("ShipAmtSp"));
        assertAmount("80.00", line.getAttribute("ShipAmtBs"));
        assertAmount("2", line.getAttribute("TransCurrRate"));
        assertEquals("N", line.getAttribute("TransItmWiseTax"));
        // TransItmWiseTax becomes Y as soon as any one item is flagged Y.
        taxed.setAttribute("TaxRuleFlg", "Y");
        assertEquals("Y", line.getAttribute("TransItmWiseTax"));
        assertEquals("SHIP/0001", line.getAttribute("ShipmntNmTrans"));
        // With the invoice rate cleared, the line's rate reads 1.
        invoice.setAttribute("CurrRate", null);
        assertAmount("1", line.getAttribute("TransCurrRate"));
        module.getTransaction().commit();
        assertAmount("40.00", Db.value("SELECT ship_amt_sp FROM SLS$INV$DTL WHERE doc_id = ?", invoice.getAttribute("DocId")));
    }

    @Test
    public void removingAShipmentLineRemovesItsItemsAndTheirTaxLines() throws Exception {
        Row invoice = invoice(1, null, "1");
        Row line = line("SHP-1");
        taxLine(item("I1", "10", "3"), 10, "3");
        taxLine(item("I2", "5", "2"), 10, "1");
        module.getTransaction().commit();
        Object docId = invoice.getAttribute("DocId");
        assertEquals(2L, count("SLS$INV$TR", docId));
        // Removing the line and committing also deletes its items and their tax lines.
        line.remove();
        module.getTransaction().commit();
        assertEquals(0L, count("SLS$INV$DTL", docId));
        assertEquals(0L, count("SLS$INV$SHIP$ITM", docId));
        assertEquals(0L, count("SLS$INV$TR", docId));
    }

    @Test
    public void itemAmountIsRateTimesQuantityLessTheDiscount() throws Exception {
        Row invoice = invoice(1, null, "2");
        line("SHP-1");
        Row item = item("I1", "25", "10");
        // A 5 percent discount on 250 gives 237.50, and 475.00 at rate 2.
        item.setAttribute("ItmDiscTyp", "P");
        item.setAttribute("ItmDiscVal", new BigDecimal("5"));
        assertAmount("237.50", item.getAttribute("ItmAmtSp"));
        assertAmount("237.50", item.getAttribute("ItmAmtGsSp"));
        assertAmount("475.00", item.getAttribute("ItmAmtGsBs"));
        assertAmount("475.00", item.getAttribute("ItmAmtBs"));
        item.setAttribute("ItmDiscTyp", "A");
        // The amount discount is rounded first: 10.006 becomes 10.01, and 250 - 10.01 = 239.99.
        item.setAttribute("ItmDiscVal", new BigDecimal("10.006"));
        assertAmount("239.99", item.getAttribute("ItmAmtSp"));
        module.getTransaction().commit();
        assertAmount("239.99", Db.value("SELECT itm_amt_sp FROM SLS$INV$SHIP$ITM WHERE doc_id = ?", invoice.getAttribute("DocId")));
    }

    @Test
    public void inclusiveTaxIsTakenOffTheItemAndExclusiveIsNot() throws Exception {
        invoice(1, null, "1");
        line("SHP-1");
        Row item = item("I1", "25", "10");
        // Under inclusive rule 20, the item nets 250 - 11.90 = 238.10 while the gross stays 250.
        // Under exclusive rule 10, the item keeps 250.
        taxLine(item, 20, "11.90");
        item.setAttribute("TaxRuleFlg", "Y");
        item.setAttribute("taxRuleIdTrans", 20);
        assertAmount("238.10", item.getAttribute("ItmAmtSp"));
        assertAmount("250.00", item.getAttribute("ItmAmtGsSp"));
        item.setAttribute("taxRuleIdTrans", 10);
        assertAmount("250.00", item.getAttribute("ItmAmtSp"));
        item.setAttribute("taxRuleIdTrans", 20);
        // With the tax-type database function renamed, reading the amount must throw JboException
        // rather than treat the tax as exclusive. The finally block restores the name for later
        // reads.
        Db.update("ALTER FUNCTION sls.fn_sls_chk_tr_type RENAME TO fn_sls_chk_tr_type_gone");
        try {
            item.getAttribute("ItmAmtSp");
            fail("an item amount without its tax type was taken as exclusive");
        } catch (JboException expected) {
        } finally {
            Db.update("ALTER FUNCTION sls.fn_sls_chk_tr_type_gone RENAME TO fn_sls_chk_tr_type");
        }
        assertAmount("238.10", item.getAttribute("ItmAmtSp"));
    }

    @Test
    public void supplementaryRateLeavesTheItemOnlyThePriceDifference() {
        invoice(480, null, "2");
        line("SHP-1");
        Row item = item("I1", "25", "10");
        // Type 480 charges only the rise: 28 - 25 = 3.00, then 3.00 x 10 = 30.00 and 60.00 in
        // base. A lower rate gives 0.00, never a negative.
        item.setAttribute("OldItmRate", new BigDecimal("25"));
        item.setAttribute("SuppliItmRate", new BigDecimal("28"));
        assertAmount("3.00", item.getAttribute("ItmRate"));
        assertAmount("30.00", item.getAttribute("ItmAmtSp"));
        assertAmount("60.00", item.getAttribute("ItmAmtBs"));
        item.setAttribute("SuppliItmRate", new BigDecimal("20"));
        assertAmount("0.00", item.getAttribute("ItmRate"));
    }

    @Test
    public void otherChargeRoundsAmountsAndRateAndDerivesTheBaseAmount() throws Exception {
        // With four currency digits the rate 1.23456 becomes 1.2346, and the amount 12.345 becomes
        // 12.35. The base is 12.35 x 1.2346 = 15.247..., which rounds to 15.25.
        ADFContext.getCurrent().getPageFlowScope().put("GLBL_CURR_DIGIT", "4");
        Row invoice = invoice(1, null, "1");
        Row charge = newRow("SlsInvOc");
        charge.setAttribute("OcDesc", 1);
        charge.setAttribute("CurrRate", new BigDecimal("1.23456"));
        charge.setAttribute("AmtSp", new BigDecimal("12.345"));
        assertAmount("1.2346", charge.getAttribute("CurrRate"));
        assertAmount("12.35", charge.getAttribute("AmtSp"));
        assertAmount("15.25", charge.getAttribute("AmtBs"));
        module.getTransaction().commit();
        assertAmount("15.25", Db.value("SELECT amt_bs FROM SLS$INV$OC WHERE doc_id = ?", invoice.getAttribute("DocId")));
    }

    @Test
    public void digitsComeFromThePageFlowAndAreTwoWhenAbsent() {
        invoice(1, null, "1");
        line("SHP-1");
        // With no amount-digit key, 3.3333 x 10 rounds to 33.33. With "3" it rounds to 33.333, and
        // without the currency key the rate rounds to 1.23.
        ADFContext.getCurrent().getPageFlowScope().remove("GLBL_AMT_DIGIT");
        assertAmount("33.33", item("I1", "3.3333", "10").getAttribute("ItmAmtSp"));
        ADFContext.getCurrent().getPageFlowScope().put("GLBL_AMT_DIGIT", "3");
        assertAmount("33.333", item("I2", "3.3333", "10").getAttribute("ItmAmtSp"));
        ADFContext.getCurrent().getPageFlowScope().remove("GLBL_CURR_DIGIT");
        Row charge = newRow("SlsInvOc");
        charge.setAttribute("CurrRate", new BigDecimal("1.23456"));
        assertAmount("1.23", charge.getAttribute("CurrRate"));
    }

    /**
     * Seeds an open receivable of 500 for account 501 and an adjustment row that points to it,
     * with an old factor of 4.
     */
    private Row adjustment(String voucher) throws Exception {
        Db.update("INSERT INTO fin.ar_line VALUES ('0000', 1, '01', '01', ?, 1, 1, now(), 'RV/T', 501, 1, 1, 500, 500, 'Cr')", voucher);
        Row adjustment = newRow("SlsInvAdj");
        adjustment.setAttribute("SrNo", 1);
        adjustment.setAttribute("GlVouId", voucher);
        adjustment.setAttribute("ArGlSlNo", 1);
        adjustment.setAttribute("ArSlNo", 1);
        adjustment.setAttribute("GlVouDt", new Timestamp(System.currentTimeMillis()));
        adjustment.setAttribute("CurrConvFctrOld", new BigDecimal("4"));
        return adjustment;
    }

    @Test
    public void adjustmentConvertsTheAmountAndFollowsTheOutstandingAmount() throws Exception {
        Row invoice = invoice(1, null, "2");
        Row adjustment = adjustment("GV-LINES-1");
        // Before any amount is entered, the outstanding amount is the full 500.
        assertAmount("500", adjustment.getAttribute("UpdatedOutstandingAmountTrans"));
        // 120.456 rounds to 120.46, leaving 500 - 120.46 = 379.54 outstanding. The amount in this
        // invoice's terms is 60.23, half of 120.46.
        adjustment.setAttribute("InvAmtAdj", new BigDecimal("120.456"));
        assertAmount("120.46", adjustment.getAttribute("InvAmtAdj"));
        assertAmount("60.23", adjustment.getAttribute("InvAdjAmtThis"));
        assertAmount("379.54", adjustment.getAttribute("InvAmtOt"));
        module.getTransaction().commit();
        assertAmount("120.46", Db.value("SELECT inv_amt_adj FROM SLS$INV$ADJ WHERE doc_id = ?", invoice.getAttribute("DocId")));
        // After the commit, an adjustment of 500 reads back as zero in both amounts.
        adjustment.setAttribute("InvAmtAdj", new BigDecimal("500"));
        assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) adjustment.getAttribute("InvAmtAdj")));
        assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) adjustment.getAttribute("InvAdjAmtThis")));
    }

    @Test
    public void adjustmentOfAnUnknownVoucherReadsZeroWithAnError() throws Exception {
        invoice(1, null, "1");
        Row adjustment = adjustment("GV-LINES-2");
        // An unknown voucher gives an outstanding amount of 0 and exactly one recorded message.
        adjustment.setAttribute("GlVouId", "GV-NONE");
        assertAmount("0", adjustment.getAttribute("UpdatedOutstandingAmountTrans"));
        assertEquals(1, messages.size());
    }

    @Test
    public void supplementaryItemPriceDifferenceIsNeverNegative() throws Exception {
        Row invoice = invoice(1, null, "1");
        line("SHP-1");
        item("I1", "25", "10");
        module.getTransaction().commit();
        ViewObjectImpl items = module.findViewObject("DistinctItm");
        // Binds the distinct-item view straight to the committed invoice. With the item's old rate
        // of 25, a new price of 30 differs by 5, and 20 gives 0, never a negative.
        items.setNamedWhereClauseParam("CldIdBind", "0000");
        items.setNamedWhereClauseParam("SlocIdBind", 1);
        items.setNamedWhereClauseParam("OrgIdBind", "01");
        items.setNamedWhereClauseParam("HoOrgIdBind", "01");
        items.setNamedWhereClauseParam("InvoiceDocIdsBind", invoice.getAttribute("DocId"));
        items.executeQuery();
        Row row = items.first();
        assertEquals("SHIP/0001", row.getAttribute("ShipmntId"));
        row.setAttribute("NewPriceTrans", new BigDecimal("30"));
        assertAmount("5", row.getAttribute("PriceDifferenceTrans"));
        row.setAttribute("NewPriceTrans", new BigDecimal("20"));
        assertAmount("0", row.getAttribute("PriceDifferenceTrans"));
        assertNull(items.next());
        assertTrue(messages.isEmpty());
    }
}
