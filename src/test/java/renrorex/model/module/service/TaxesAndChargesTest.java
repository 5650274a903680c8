/*
 * Checks how the module adds, replaces, recalculates and removes tax lines per item and per
 * invoice, and how other charges are converted and validated, reading the invoice total after each
 * step. setUp builds an invoice at currency rate 1 with shipment SHP-1 holding I1 (25 x 10 = 250)
 * and I2 (10 x 5 = 50), so every test starts from an untaxed total of 300. Item-wise calls act on
 * the current item row, so select() runs before them.
 */
package renrorex.model.module.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import host.RenroRexHost;
import oracle.jbo.Row;
import oracle.jbo.server.ViewObjectImpl;
import org.junit.Before;
import org.junit.Test;
import renrorex.model.module.Db;
import renrorex.model.module.ModuleTest;

/** Item-wise and invoice-wise tax lines and other charges, through the module's client. */
public class TaxesAndChargesTest extends ModuleTest {
    /**
     * JUnit builds these again for every test in setUp, so no test sees another's rows.
     */
    private Row invoice;
    private Row first;
    private Row second;

    /** An invoice with one shipment line of two items: 25 x 10 and 10 x 5. */
    @Before
    public void setUp() {
        invoice = newRow("SlsInv");
        invoice.setAttribute("InvType", 1);
        invoice.setAttribute("CurrRate", BigDecimal.ONE);
        newRow("SlsInvDtl").setAttribute("ShipId", "SHP-1");
        first = item("I1", "25", "10");
        second = item("I2", "10", "5");
    }

    /**
     * Item-wise tax methods work on whichever SlsInvShipItm row is current.
     */
    private void select(Row item) {
        module.findViewObject("SlsInvShipItm").setCurrentRow(item);
    }

    @Test
    public void itemTaxLineIsReplacedByAnotherRuleAndRemoved() throws Exception {
        select(first);
        // Rule 10 on a taxable 250 by user 2 with a factor of 2 gives tax 25.00, and 25.00 x 2 =
        // 50.00 in base. The total rises from 300 to 325.
        module.insertIntoSlsInvTrLineForItemwise(10L, 2, new BigDecimal("250.00"), new BigDecimal("2"));
        Row tax = (Row) first.getAttribute("SlsInvTr");
        assertAmount("250.00", tax.getAttribute("TaxableAmt"));
        assertAmount("25.00", tax.getAttribute("TaxAmtSp"));
        assertAmount("50.00", tax.getAttribute("TaxAmtBs"));
        assertEquals("N", tax.getAttribute("ExmptFlg"));
        assertEquals(2, tax.getAttribute("UsrIdCreate"));
        assertEquals("Y", first.getAttribute("TaxRuleFlg"));
        assertEquals(10, first.getAttribute("taxRuleIdTrans"));
        assertAmount("325.00", invoice.getAttribute("TotAmtSp"));
        // A second rule replaces the item's line rather than adding one. Rule 20 is inclusive: 250
        // already holds 11.90 of tax, so the item drops to 238.10 and the total stays 300.
        module.insertIntoSlsInvTrLineForItemwise(20L, 2, new BigDecimal("250.00"), BigDecimal.ONE);
        assertEquals(1, module.findViewObject("SlsInvTr").getRowCount());
        assertAmount("11.90", ((Row) first.getAttribute("SlsInvTr")).getAttribute("TaxAmtSp"));
        assertAmount("238.10", first.getAttribute("ItmAmtSp"));
        assertAmount("300.00", invoice.getAttribute("TotAmtSp"));
        module.getTransaction().commit();
        assertEquals(20L, Db.value("SELECT tax_rule_id FROM SLS$INV$TR WHERE doc_id = ?", invoice.getAttribute("DocId")));
        // Removing the tax clears the line, the flag and the transient rule. The total stays at
        // 300 because the inclusive tax had never been added on top.
        module.removeTaxItemWise();
        assertNull(first.getAttribute("SlsInvTr"));
        assertEquals("N", first.getAttribute("TaxRuleFlg"));
        assertNull(first.getAttribute("taxRuleIdTrans"));
        assertAmount("300.00", invoice.getAttribute("TotAmtSp"));
        module.getTransaction().commit();
        assertEquals(0L, Db.value("SELECT count(*) FROM SLS$INV$TR WHERE doc_id = ?", invoice.getAttribute("DocId")));
    }

    @Test
    public void itemsTakeTheirDefaultRuleAndItsFlagsAfterLoading() {
        // Loading gives I1 its default rule 10 and a tax line, while I2 gets none. The total
        // becomes 250 + 25 + 50 = 325.
        module.checkTrforItem(1);
        assertEquals(10, first.getAttribute("taxRuleIdTrans"));
        assertNull(second.getAttribute("SlsInvTr"));
        assertAmount("325.00", invoice.getAttribute("TotAmtSp"));
        module.getTransaction().commit();
        module = RenroRexHost.createModule();
        // Reloads the committed invoice in a new module by its document id.
        module.setSelectDocIdOnCommit(new StringBuffer(invoice.getAttribute("DocId").toString()));
        module.findViewObject("SlsInvDtl").first();
        ViewObjectImpl items = module.findViewObject("SlsInvShipItm");
        Row loaded = items.first();
        // Clearing the flag leaves the transient rule empty. setTaxRuleInTransient restores 10
        // from the stored line, and setTaxRuleFlg for SHP-1 sets Y only on the item that has a tax
        // line.
        loaded.setAttribute("TaxRuleFlg", "N");
        assertNull(loaded.getAttribute("taxRuleIdTrans"));
        module.setTaxRuleInTransient();
        assertEquals(10, loaded.getAttribute("taxRuleIdTrans"));
        module.setTaxRuleFlg("SHP-1");
        assertEquals("Y", loaded.getAttribute("TaxRuleFlg"));
        assertEquals("N", items.next().getAttribute("TaxRuleFlg"));
    }

    @Test
    public void reExecutingShowsTaxLinesChangedInTheDatabase() throws Exception {
        select(first);
        module.insertIntoSlsInvTrLineForItemwise(10L, 1, new BigDecimal("250.00"), BigDecimal.ONE);
        module.getTransaction().commit();
        Row shown = module.findViewObject("SlsInvTr").first();
        // Changes the stored row outside the module. The fetched row still shows 25.00 until
        // executeVoForItemwiseTax queries again.
        Db.update("UPDATE SLS$INV$TR SET tax_amt_sp = 26 WHERE doc_id = ?", invoice.getAttribute("DocId"));
        assertAmount("25.00", shown.getAttribute("TaxAmtSp"));
        module.executeVoForItemwiseTax();
        assertAmount("26", module.findViewObject("SlsInvTr").first().getAttribute("TaxAmtSp"));
    }

    @Test
    public void invoiceTaxLineIsOneAndIsRemoved() {
        // Inserting the same invoice-wise rule twice still leaves one line. Ten percent of 300
        // makes the total 330.
        module.insertIntoSlsInvTrLineForInvoicewise(10L, 1, new BigDecimal("300.00"), BigDecimal.ONE);
        module.insertIntoSlsInvTrLineForInvoicewise(10L, 1, new BigDecimal("300.00"), BigDecimal.ONE);
        assertEquals(Integer.valueOf(1), module.invoiceWiseTaxValue());
        assertEquals("Y", invoice.getAttribute("TaxRuleFlg"));
        assertAmount("330.00", invoice.getAttribute("TotAmtSp"));
        invoice.setAttribute("TaxRuleFlg", "N");
        // Without a shipment id, setTaxRuleFlg sets the invoice's flag back to Y from its existing
        // tax line.
        module.setTaxRuleFlg();
        assertEquals("Y", invoice.getAttribute("TaxRuleFlg"));
        module.removeTaxInvoiceWise();
        assertEquals(Integer.valueOf(0), module.invoiceWiseTaxValue());
        assertEquals("N", invoice.getAttribute("TaxRuleFlg"));
        assertAmount("300.00", invoice.getAttribute("TotAmtSp"));
    }

    @Test
    public void taxIsCheckedAndRecalculatedWhenItsBaseChanges() {
        select(first);
        module.insertIntoSlsInvTrLineForItemwise(10L, 1, new BigDecimal("250.00"), BigDecimal.ONE);
        assertTrue(module.isTaxAppliedCorrectly());
        // The check answers "N" while the given base matches the taxable amount. It answers "Y"
        // once I1 becomes 30 x 10 = 300.
        assertEquals("N", module.checkForReapplyTax(new BigDecimal("250")));
        first.setAttribute("ItmRate", new BigDecimal("30"));
        assertEquals("Y", module.checkForReapplyTax(new BigDecimal("300")));
        assertFalse(module.isTaxAppliedCorrectly());
        // Recalculating gives taxable 300 and tax 30, so the total is 300 + 50 + 30 = 380.
        module.setTaxAmount();
        Row tax = (Row) first.getAttribute("SlsInvTr");
        assertAmount("300.00", tax.getAttribute("TaxableAmt"));
        assertAmount("30.00", tax.getAttribute("TaxAmtSp"));
        assertTrue(module.isTaxAppliedCorrectly());
        assertAmount("380.00", invoice.getAttribute("TotAmtSp"));
        // Zeroing the tax keeps the line but leaves the total at 300 + 50 = 350.
        module.setTaxToZero();
        assertAmount("0", tax.getAttribute("TaxAmtSp"));
        assertAmount("350.00", invoice.getAttribute("TotAmtSp"));
        // An invoice-wise line on top of an item-wise one makes the tax check false.
        module.insertIntoSlsInvTrLineForInvoicewise(10L, 1, new BigDecimal("350.00"), BigDecimal.ONE);
        assertFalse(module.isTaxAppliedCorrectly());
    }

    @Test
    public void otherChargesTakeTheInvoiceCurrencyAndAreChecked() throws Exception {
        // With currency 2 at rate 80, setCurr_OC copies the currency to the charge, and 20 becomes
        // 1600.00 in base.
        invoice.setAttribute("CurrIdSp", 2);
        invoice.setAttribute("CurrRate", new BigDecimal("80"));
        assertEquals(Integer.valueOf(0), module.chkInvOcEnteredOrNot());
        Row freight = newRow("SlsInvOc");
        freight.setAttribute("OcDesc", 1);
        freight.setAttribute("CoaId", 401);
        freight.setAttribute("TranType", "Dr");
        freight.setAttribute("AmtSp", new BigDecimal("20"));
        module.setCurr_OC();
        assertEquals(2, freight.getAttribute("CurrId"));
        assertAmount("1600.00", freight.getAttribute("AmtBs"));
        Row rebate = newRow("SlsInvOc");
        rebate.setAttribute("OcDesc", 2);
        rebate.setAttribute("TranType", "Cr");
        // Account 401 is already used by the freight line. The rebate's own account 402 is not
        // counted as a duplicate.
        assertTrue(module.doOtherChargeCoaAlreadyExist(401));
        rebate.setAttribute("CoaId", 402);
        assertFalse(module.doOtherChargeCoaAlreadyExist(402));
        // Zero and null are rejected. Once the total includes the freight (300 + 20 = 320), 320.01
        // is rejected and 5 is accepted.
        assertFalse(module.isOtherChargesAmountValid(BigDecimal.ZERO));
        assertFalse(module.isOtherChargesAmountValid(null));
        module.setTotalInvAmt();
        assertFalse(module.isOtherChargesAmountValid(new BigDecimal("320.01")));
        assertTrue(module.isOtherChargesAmountValid(new BigDecimal("5")));
        rebate.setAttribute("AmtSp", new BigDecimal("5"));
        // The Dr freight adds 20 and the Cr rebate subtracts 5: 300 + 20 - 5 = 315.
        module.setTotalInvAmt();
        assertAmount("315.00", invoice.getAttribute("TotAmtSp"));
        assertEquals(Integer.valueOf(2), module.chkInvOcEnteredOrNot());
        module.getTransaction().commit();
        assertEquals(2L, Db.value("SELECT count(*) FROM SLS$INV$OC WHERE doc_id = ?", invoice.getAttribute("DocId")));
    }
}
