-- Stand-in for the rest of the system's Oracle schema: the lookup tables and functions the module
-- calls, as plain PostgreSQL over a little seed data. Oracle names resolve as database.schema.function
-- (APP.PKG_APP.get_txn_id -> app.pkg_app.get_txn_id in database "app").
CREATE SCHEMA app;
CREATE SCHEMA pkg_app;
CREATE SCHEMA fin;
CREATE SCHEMA sls;

CREATE TABLE app.curr (curr_id integer PRIMARY KEY, curr_nm varchar NOT NULL);
-- curr_conv_type: 0 the rate of an invoice is the fixed one, 1 it is entered on each invoice
CREATE TABLE app.org (cld_id varchar, org_id varchar, ho_org_id varchar NOT NULL, org_nm varchar NOT NULL,
  def_curr_id integer REFERENCES app.curr, curr_conv_type integer NOT NULL, amt_digit integer NOT NULL,
  PRIMARY KEY (cld_id, org_id));
CREATE TABLE app.fy (cld_id varchar, org_id varchar, fy_id integer, fy_nm varchar NOT NULL,
  start_dt timestamp NOT NULL, end_dt timestamp NOT NULL, PRIMARY KEY (cld_id, org_id, fy_id));
CREATE TABLE app.usr (usr_id integer PRIMARY KEY, usr_name varchar NOT NULL);
CREATE TABLE app.doc (doc_id integer PRIMARY KEY, doc_abbr varchar NOT NULL);
-- numbers behind get_txn_id (taken outside the transaction, as an Oracle sequence) and GEN_DISP_DOC_ID
CREATE SEQUENCE app.txn_id_seq;
CREATE TABLE app.disp_doc_no (cld_id varchar, sloc_id integer, org_id varchar, doc_id integer, fy_id integer,
  doc_type_id integer, last_no integer NOT NULL, PRIMARY KEY (cld_id, sloc_id, org_id, doc_id, fy_id, doc_type_id));

-- A new transaction id on every call, for that org, location and document type.
CREATE FUNCTION pkg_app.get_txn_id(p_usr_id integer, p_org_id varchar, p_sloc_id integer, p_doc_id integer,
  p_cld_id varchar) RETURNS varchar LANGUAGE sql AS $$
  SELECT concat_ws('.', p_cld_id, p_sloc_id, p_org_id, p_doc_id, nextval('app.txn_id_seq'))
$$;

-- The financial year of that cloud and org whose date range holds the date; an error when none does.
CREATE FUNCTION app.get_org_fy_id(p_cld_id varchar, p_org_id varchar, p_dt timestamp) RETURNS integer
LANGUAGE plpgsql AS $$
DECLARE v integer;
BEGIN
  SELECT fy_id INTO v FROM app.fy WHERE cld_id = p_cld_id AND org_id = p_org_id AND p_dt BETWEEN start_dt AND end_dt;
  IF v IS NULL THEN
    RAISE EXCEPTION 'No financial year of org % holds %', p_org_id, p_dt;
  END IF;
  RETURN v;
END $$;

-- The org's default base currency.
CREATE FUNCTION pkg_app.get_org_def_curr_bs1(p_org_id varchar) RETURNS integer LANGUAGE sql AS $$
  SELECT def_curr_id FROM app.org WHERE org_id = p_org_id ORDER BY cld_id LIMIT 1
$$;

-- A display id: the document's abbreviation, the financial year, the document type and a running
-- number per org, year and type.
CREATE FUNCTION public.gen_disp_doc_id(p_sloc_id integer, p_cld_id varchar, p_org_id varchar, p_doc_id integer,
  p_doc_hex_id varchar, p_doc_type_id integer, p_table_name varchar, p_fy_id integer, p_sub_type integer)
RETURNS varchar LANGUAGE plpgsql AS $$
DECLARE n integer; abbr varchar; fy varchar;
BEGIN
  INSERT INTO app.disp_doc_no AS d VALUES (p_cld_id, p_sloc_id, p_org_id, p_doc_id, coalesce(p_fy_id, 0),
      coalesce(p_doc_type_id, 0), 1)
    ON CONFLICT (cld_id, sloc_id, org_id, doc_id, fy_id, doc_type_id) DO UPDATE SET last_no = d.last_no + 1
    RETURNING last_no INTO n;
  SELECT doc_abbr INTO abbr FROM app.doc WHERE doc_id = p_doc_id;
  SELECT fy_nm INTO fy FROM app.fy WHERE cld_id = p_cld_id AND org_id = p_org_id AND fy_id = p_fy_id;
  RETURN concat_ws('/', coalesce(abbr, p_doc_id::varchar), coalesce(fy, p_fy_id::varchar),
                   coalesce(p_doc_type_id, 0), lpad(n::varchar, 5, '0'));
END $$;

INSERT INTO app.curr VALUES (1, 'INR'), (2, 'USD');
INSERT INTO app.org VALUES ('0000', '01', '01', 'Head office', 1, 1, 2), ('0000', '02', '01', 'Branch without years', 2, 0, 2);
-- two April-to-March years of org 01: the one holding today (2) and the one before (1)
INSERT INTO app.fy SELECT '0000', '01', n, (y - 2 + n) || '-' || (y - 1 + n), make_date(y - 2 + n, 4, 1),
    make_date(y - 1 + n, 4, 1) - interval '1 microsecond'
  FROM generate_series(1, 2) n, CAST(extract(year FROM now() - interval '3 months') AS integer) y;
INSERT INTO app.usr VALUES (1, 'admin'), (2, 'approver');
INSERT INTO app.doc VALUES (21504, 'SI');

-- Lookups of the invoice lines
CREATE TABLE app.itm (itm_id varchar PRIMARY KEY, itm_desc varchar NOT NULL, itm_uom varchar);
CREATE TABLE app.uom (uom_id varchar PRIMARY KEY, uom_nm varchar NOT NULL);
CREATE TABLE app.disc_typ (disc_typ varchar PRIMARY KEY, disc_nm varchar NOT NULL);
CREATE TABLE app.curr_conv (curr_id_sp integer, curr_id_bs integer, conv_fctr numeric NOT NULL,
  PRIMARY KEY (curr_id_sp, curr_id_bs));
CREATE TABLE fin.coa (coa_id integer PRIMARY KEY, coa_nm varchar NOT NULL);
CREATE TABLE fin.amt_typ (tran_type varchar PRIMARY KEY, tran_nm varchar NOT NULL);
CREATE TABLE sls.oc (oc_id integer PRIMARY KEY, oc_nm varchar NOT NULL, coa_id integer REFERENCES fin.coa);
-- shipments and their items, open for invoicing until an invoice takes them
CREATE TABLE sls.shipmnt (cld_id varchar, sloc_id integer, org_id varchar, ho_org_id varchar,
  doc_id varchar PRIMARY KEY, shipmnt_id varchar NOT NULL, shipmnt_dt timestamp NOT NULL, eo_id integer,
  curr_id integer, fy_id integer, inv_doc_id varchar);
CREATE TABLE sls.shipmnt_itm (doc_id varchar REFERENCES sls.shipmnt, itm_id varchar, so_id varchar, sch_id varchar,
  itm_uom varchar, itm_qty numeric, itm_rate numeric, tlrnc_qty_type varchar, tlrnc_qty_val numeric,
  PRIMARY KEY (doc_id, itm_id, so_id));
-- tax rules: percent, and whether the item amount already includes the tax
CREATE TABLE sls.tax_rule (cld_id varchar, sloc_id integer, ho_org_id varchar, tax_rule_id bigint,
  tax_rule_nm varchar NOT NULL, tax_pct numeric NOT NULL, incl_flg varchar NOT NULL,
  PRIMARY KEY (cld_id, sloc_id, ho_org_id, tax_rule_id));
-- open receivable lines of vouchers (advances and credits of customers' accounts)
CREATE TABLE fin.ar_line (cld_id varchar, sloc_id integer, ho_org_id varchar, org_id varchar, gl_vou_id varchar,
  ar_gl_sl_no integer, ar_sl_no integer, gl_vou_dt timestamp NOT NULL, vou_id_disp varchar NOT NULL,
  coa_id integer NOT NULL, curr_id_sp integer NOT NULL, conv_fctr numeric NOT NULL, amt_sp numeric NOT NULL,
  amt_bs numeric NOT NULL, tran_type varchar NOT NULL,
  PRIMARY KEY (cld_id, sloc_id, ho_org_id, org_id, gl_vou_id, ar_gl_sl_no, ar_sl_no));

-- 'Y' when the tax rule's amount is included in the item amount, else 'N'.
CREATE FUNCTION sls.fn_sls_chk_tr_type(p_cld_id varchar, p_sloc_id integer, p_ho_org_id varchar, p_rule_id bigint)
RETURNS varchar LANGUAGE sql AS $$
  SELECT coalesce((SELECT incl_flg FROM sls.tax_rule WHERE cld_id = p_cld_id AND sloc_id = p_sloc_id
                   AND ho_org_id = p_ho_org_id AND tax_rule_id = p_rule_id), 'N')
$$;

-- The voucher line's amount less what approved invoices have adjusted against it (approval posts them).
CREATE FUNCTION fin.fn_outstanding_amt(p_cld_id varchar, p_sloc_id integer, p_ho_org_id varchar, p_org_id varchar,
  p_mode integer, p_gl_vou_id varchar, p_ar_gl_sl_no integer, p_ar_sl_no integer, p_gl_vou_dt timestamp)
RETURNS numeric LANGUAGE plpgsql AS $$
DECLARE amount numeric; adjusted numeric;
BEGIN
  SELECT amt_sp INTO amount FROM fin.ar_line WHERE cld_id = p_cld_id AND sloc_id = p_sloc_id
    AND ho_org_id = p_ho_org_id AND org_id = p_org_id AND gl_vou_id = p_gl_vou_id
    AND ar_gl_sl_no = p_ar_gl_sl_no AND ar_sl_no = p_ar_sl_no;
  IF amount IS NULL THEN
    RAISE EXCEPTION 'No receivable line % / % / % of voucher %', p_ar_gl_sl_no, p_ar_sl_no, p_gl_vou_id, p_gl_vou_id;
  END IF;
  SELECT coalesce(sum(a.inv_amt_adj), 0) INTO adjusted FROM sls$inv$adj a JOIN sls$inv i USING (cld_id, sloc_id, ho_org_id, org_id, doc_id)
    WHERE a.cld_id = p_cld_id AND a.sloc_id = p_sloc_id AND a.ho_org_id = p_ho_org_id AND a.org_id = p_org_id
    AND a.gl_vou_id = p_gl_vou_id AND a.ar_gl_sl_no = p_ar_gl_sl_no AND a.ar_sl_no = p_ar_sl_no AND i.inv_stat = 218;
  RETURN amount - adjusted;
END $$;

INSERT INTO app.uom VALUES ('NOS', 'Numbers'), ('KG', 'Kilogram');
INSERT INTO app.itm VALUES ('I1', 'Steel bolt', 'NOS'), ('I2', 'Copper wire', 'KG');
INSERT INTO app.disc_typ VALUES ('A', 'Amount'), ('P', 'Percent');
INSERT INTO app.curr_conv VALUES (2, 1, 80);
INSERT INTO fin.coa VALUES (401, 'Freight recovered'), (402, 'Packing charges'), (501, 'Receivable: Acme'),
                           (502, 'Receivable: Bolt and Nut');
INSERT INTO fin.amt_typ VALUES ('Dr', 'Add to the invoice'), ('Cr', 'Deduct from the invoice');
INSERT INTO sls.oc VALUES (1, 'Freight', 401), (2, 'Packing', 402);
INSERT INTO sls.tax_rule VALUES ('0000', 1, '01', 10, 'VAT 10% exclusive', 10, 'N'),
                                ('0000', 1, '01', 20, 'GST 5% inclusive', 5, 'Y');
INSERT INTO sls.shipmnt VALUES ('0000', 1, '01', '01', 'SHP-1', 'SHIP/0001', now() - interval '2 days', 1, 1, 2, NULL),
                               ('0000', 1, '01', '01', 'SHP-2', 'SHIP/0002', now() - interval '1 day', 1, 1, 2, NULL),
                               ('0000', 1, '01', '01', 'SHP-3', 'SHIP/0003', now() - interval '1 day', 2, 1, 2, NULL);
INSERT INTO sls.shipmnt_itm VALUES ('SHP-1', 'I1', 'SO-1', 'SCH-1', 'NOS', 10, 25, 'P', 5),
                                   ('SHP-1', 'I2', 'SO-1', 'SCH-1', 'KG', 4, 120.5, NULL, NULL),
                                   ('SHP-2', 'I1', 'SO-2', 'SCH-1', 'NOS', 3, 26, NULL, NULL),
                                   ('SHP-3', 'I2', 'SO-3', 'SCH-1', 'KG', 2, 118, NULL, NULL);
INSERT INTO fin.ar_line VALUES ('0000', 1, '01', '01', 'GV-1', 1, 1, now() - interval '30 days', 'RV/0001', 501, 1, 1, 500, 500, 'Cr'),
                               ('0000', 1, '01', '01', 'GV-2', 1, 1, now() - interval '20 days', 'RV/0002', 501, 1, 1, 300, 300, 'Cr');

-- Lookups of the searches and pick-lists
CREATE TABLE app.stat (stat_id integer PRIMARY KEY, stat_desc varchar NOT NULL);
CREATE TABLE sls.inv_sub_type (sub_type_id integer PRIMARY KEY, sub_type_nm varchar NOT NULL);
CREATE TABLE sls.so (so_id varchar PRIMARY KEY, so_dt timestamp NOT NULL);
-- customers of an org, and their receivable accounts
CREATE TABLE app.eo (cld_id varchar, sloc_id integer, ho_org_id varchar, org_id varchar, eo_id integer,
  eo_nm varchar NOT NULL, eo_type integer NOT NULL, curr_id integer REFERENCES app.curr, catg_id integer,
  dflt_bill_adds varchar, att_nm varchar, PRIMARY KEY (cld_id, sloc_id, ho_org_id, org_id, eo_id));
CREATE TABLE fin.eo_coa (cld_id varchar, sloc_id integer, ho_org_id varchar, org_id varchar, eo_type integer,
  eo_id integer, coa_id integer NOT NULL REFERENCES fin.coa, PRIMARY KEY (cld_id, sloc_id, ho_org_id, org_id, eo_id));
-- workflow: the workflow of a document type, its users and levels, and the moves of each document
CREATE TABLE app.wf (wf_id varchar PRIMARY KEY, cld_id varchar, sloc_id integer, ho_org_id varchar, org_id varchar,
  doc_id integer NOT NULL, wf_nm varchar NOT NULL);
CREATE TABLE app.wf_usr (wf_id varchar REFERENCES app.wf, usr_id integer REFERENCES app.usr, lvl integer NOT NULL,
  PRIMARY KEY (wf_id, usr_id));
CREATE TABLE app.wf_txn (txn_no serial PRIMARY KEY, cld_id varchar, sloc_id integer, ho_org_id varchar, org_id varchar,
  doc_id integer, txn_id varchar NOT NULL, wf_id varchar NOT NULL, lvl integer NOT NULL, usr_id_from integer,
  usr_id_to integer, action varchar NOT NULL, txn_dt timestamp NOT NULL);

INSERT INTO app.stat VALUES (217, 'Draft'), (218, 'Approved'), (219, 'Cancelled');
INSERT INTO sls.inv_sub_type VALUES (0, 'Regular'), (1, 'Export');
INSERT INTO sls.so VALUES ('SO-1', now() - interval '10 days'), ('SO-2', now() - interval '8 days'),
                          ('SO-3', now() - interval '6 days');
INSERT INTO app.eo VALUES ('0000', 1, '01', '01', 1, 'Acme Traders', 68, 1, 1, '12 Market Road', 'R. Mehta'),
                          ('0000', 1, '01', '01', 2, 'Bolt and Nut Exports', 68, 2, 2, '4 Harbour Lane', 'J. Silva'),
                          ('0000', 1, '01', '01', 3, 'Cash Sales', 68, 1, 1, NULL, NULL);
INSERT INTO fin.eo_coa VALUES ('0000', 1, '01', '01', 68, 1, 501), ('0000', 1, '01', '01', 68, 2, 502);

-- Cancel rights, ledger vouchers, intimation slips; the invoice's calculation and cancelling, and its shipments
-- who may cancel which document
CREATE TABLE app.usr_doc_right (usr_id integer REFERENCES app.usr, doc_id integer, cancel_flg varchar NOT NULL,
  PRIMARY KEY (usr_id, doc_id));
-- vouchers of the ledger: an approved invoice's sales voucher, and the voucher that reverses it
CREATE TABLE fin.gl_vou (vou_id varchar PRIMARY KEY, cld_id varchar, sloc_id integer, ho_org_id varchar,
  org_id varchar, vou_dt timestamp NOT NULL, src_doc_id varchar NOT NULL, coa_id integer, amt_sp numeric NOT NULL,
  amt_bs numeric NOT NULL, tran_type varchar NOT NULL, rev_vou_id varchar);
CREATE SEQUENCE fin.gl_vou_seq;
-- intimation slips: the shipments a slip asks to invoice
CREATE TABLE sls.intim_slip_shipmnt (intim_slip_id varchar, ship_doc_id varchar REFERENCES sls.shipmnt,
  PRIMARY KEY (intim_slip_id, ship_doc_id));

-- The org's currency conversion type.
CREATE FUNCTION app.fn_get_curr_conv_type(p_cld_id varchar, p_ho_org_id varchar, p_org_id varchar) RETURNS integer
LANGUAGE sql AS $$
  SELECT curr_conv_type FROM app.org WHERE cld_id = p_cld_id AND ho_org_id = p_ho_org_id AND org_id = p_org_id
$$;

-- The invoice's calculation from its saved rows: the lines of SLS$INV$CALC and the totals of SLS$INV.
CREATE FUNCTION sls.fn_sls_inv_calc(p_cld_id varchar, p_sloc_id integer, p_ho_org_id varchar, p_org_id varchar,
  p_doc_id varchar) RETURNS integer LANGUAGE plpgsql AS $$
DECLARE inv sls$inv; digits integer; gross numeric; net numeric; disc numeric; tax numeric; oc numeric; rate numeric;
BEGIN
  SELECT * INTO inv FROM sls$inv WHERE cld_id = p_cld_id AND sloc_id = p_sloc_id AND ho_org_id = p_ho_org_id
    AND org_id = p_org_id AND doc_id = p_doc_id;
  IF inv.doc_id IS NULL THEN
    RETURN 0;
  END IF;
  SELECT amt_digit INTO digits FROM app.org WHERE cld_id = p_cld_id AND org_id = p_org_id;
  SELECT coalesce(sum(itm_amt_gs_sp), 0), coalesce(sum(itm_amt_sp), 0) INTO gross, net FROM sls$inv$ship$itm
    WHERE cld_id = p_cld_id AND sloc_id = p_sloc_id AND ho_org_id = p_ho_org_id AND org_id = p_org_id AND doc_id = p_doc_id;
  disc := round(CASE inv.disc_type WHEN 'P' THEN net * coalesce(inv.disc_val, 0) / 100
                                   WHEN 'A' THEN coalesce(inv.disc_val, 0) ELSE 0 END, digits);
  SELECT coalesce(sum(tax_amt_sp), 0) INTO tax FROM sls$inv$tr WHERE cld_id = p_cld_id AND sloc_id = p_sloc_id
    AND ho_org_id = p_ho_org_id AND org_id = p_org_id AND doc_id = p_doc_id;
  SELECT coalesce(sum(CASE tran_type WHEN 'Cr' THEN -amt_sp ELSE amt_sp END), 0) INTO oc FROM sls$inv$oc
    WHERE cld_id = p_cld_id AND sloc_id = p_sloc_id AND ho_org_id = p_ho_org_id AND org_id = p_org_id AND doc_id = p_doc_id;
  rate := coalesce(inv.curr_rate, 1);
  DELETE FROM sls$inv$calc WHERE cld_id = p_cld_id AND sloc_id = p_sloc_id AND ho_org_id = p_ho_org_id
    AND org_id = p_org_id AND doc_id = p_doc_id;
  INSERT INTO sls$inv$calc SELECT p_cld_id, p_sloc_id, p_org_id, p_ho_org_id, p_doc_id, n, d, a, round(a * rate, digits)
    FROM (VALUES (1, 'Items', gross), (2, 'Discount', -disc), (3, 'Tax', tax), (4, 'Other charges', oc),
                 (5, 'Total', net - disc + tax + oc)) l(n, d, a);
  UPDATE sls$inv SET tot_itm_amt_gs_sp = gross, tot_itm_amt_gs_bs = round(gross * rate, digits),
    tot_amt_sp = net - disc + tax + oc, tot_amt_bs = round((net - disc + tax + oc) * rate, digits)
    WHERE cld_id = p_cld_id AND sloc_id = p_sloc_id AND ho_org_id = p_ho_org_id AND org_id = p_org_id AND doc_id = p_doc_id;
  RETURN 1;
END $$;

-- 'Y' when the user may cancel the invoice: it is saved and not cancelled, nothing is adjusted against
-- its sales voucher, and the user has the right to cancel sales invoices.
CREATE FUNCTION sls.fn_sls_chk_inv_cancel(p_cld_id varchar, p_sloc_id integer, p_ho_org_id varchar, p_org_id varchar,
  p_doc_id varchar, p_usr_id integer) RETURNS varchar LANGUAGE sql AS $$
  SELECT CASE WHEN EXISTS (SELECT 1 FROM sls$inv i WHERE i.cld_id = p_cld_id AND i.sloc_id = p_sloc_id
      AND i.ho_org_id = p_ho_org_id AND i.org_id = p_org_id AND i.doc_id = p_doc_id AND i.inv_stat <> 219
      AND NOT EXISTS (SELECT 1 FROM sls$inv$adj a WHERE a.gl_vou_id = i.sales_vou_id))
    AND EXISTS (SELECT 1 FROM app.usr_doc_right r WHERE r.usr_id = p_usr_id AND r.doc_id = 21504 AND r.cancel_flg = 'Y')
  THEN 'Y' ELSE 'N' END
$$;

-- Cancels the invoice: status 219, its sales voucher reversed, its shipments open for invoicing again.
CREATE FUNCTION sls.fn_sls_inv_cancel(p_cld_id varchar, p_sloc_id integer, p_ho_org_id varchar, p_org_id varchar,
  p_doc_id varchar, p_usr_id integer) RETURNS integer LANGUAGE plpgsql AS $$
DECLARE voucher fin.gl_vou; reversal varchar;
BEGIN
  SELECT v.* INTO voucher FROM fin.gl_vou v JOIN sls$inv i ON v.vou_id = i.sales_vou_id WHERE i.cld_id = p_cld_id
    AND i.sloc_id = p_sloc_id AND i.ho_org_id = p_ho_org_id AND i.org_id = p_org_id AND i.doc_id = p_doc_id;
  IF voucher.vou_id IS NOT NULL AND voucher.rev_vou_id IS NULL THEN
    reversal := 'JV/' || nextval('fin.gl_vou_seq');
    INSERT INTO fin.gl_vou VALUES (reversal, voucher.cld_id, voucher.sloc_id, voucher.ho_org_id, voucher.org_id, now(),
      p_doc_id, voucher.coa_id, voucher.amt_sp, voucher.amt_bs, CASE voucher.tran_type WHEN 'Dr' THEN 'Cr' ELSE 'Dr' END, NULL);
    UPDATE fin.gl_vou SET rev_vou_id = reversal WHERE vou_id = voucher.vou_id;
  END IF;
  UPDATE sls.shipmnt SET inv_doc_id = NULL WHERE inv_doc_id = p_doc_id;
  UPDATE sls$inv SET inv_stat = 219, usr_id_mod = p_usr_id, usr_id_mod_dt = now() WHERE cld_id = p_cld_id
    AND sloc_id = p_sloc_id AND ho_org_id = p_ho_org_id AND org_id = p_org_id AND doc_id = p_doc_id;
  RETURN 1;
END $$;

-- Inserts the shipment's items into the invoice's shipment line: 'Y', or why not.
CREATE FUNCTION sls.fn_sls_ins_inv_ship_itm(p_cld_id varchar, p_sloc_id integer, p_ho_org_id varchar,
  p_org_id varchar, p_doc_id varchar, p_ship_id varchar, p_usr_id integer) RETURNS varchar LANGUAGE plpgsql AS $$
DECLARE n integer;
BEGIN
  IF NOT EXISTS (SELECT 1 FROM sls$inv$dtl WHERE cld_id = p_cld_id AND sloc_id = p_sloc_id AND ho_org_id = p_ho_org_id
                 AND org_id = p_org_id AND doc_id = p_doc_id AND ship_id = p_ship_id) THEN
    RETURN 'Shipment ' || p_ship_id || ' is not a line of the invoice';
  END IF;
  INSERT INTO sls$inv$ship$itm (cld_id, sloc_id, org_id, ho_org_id, doc_id, ship_id, itm_id, so_id, sch_id, itm_uom,
      itm_ship_qty, itm_rate, tlrnc_qty_type, tlrnc_qty_val, tax_rule_flg, usr_id_create, usr_id_create_dt)
    SELECT p_cld_id, p_sloc_id, p_org_id, p_ho_org_id, p_doc_id, s.doc_id, s.itm_id, s.so_id, s.sch_id, s.itm_uom,
      s.itm_qty, s.itm_rate, s.tlrnc_qty_type, s.tlrnc_qty_val, 'N', p_usr_id, now()
    FROM sls.shipmnt_itm s WHERE s.doc_id = p_ship_id AND NOT EXISTS (SELECT 1 FROM sls$inv$ship$itm t
      WHERE t.cld_id = p_cld_id AND t.sloc_id = p_sloc_id AND t.ho_org_id = p_ho_org_id AND t.org_id = p_org_id
      AND t.doc_id = p_doc_id AND t.ship_id = s.doc_id AND t.itm_id = s.itm_id AND t.so_id = s.so_id);
  GET DIAGNOSTICS n = ROW_COUNT;
  RETURN CASE WHEN n > 0 THEN 'Y' ELSE 'Shipment ' || p_ship_id || ' has no items to add' END;
END $$;

-- Adds the shipments of the intimation slip as lines of the invoice, with their items: 'Y', or why not.
CREATE FUNCTION sls.fn_sls_ins_inv_from_intim(p_cld_id varchar, p_sloc_id integer, p_ho_org_id varchar,
  p_org_id varchar, p_doc_id varchar, p_intim_slip_id varchar, p_usr_id integer) RETURNS varchar LANGUAGE plpgsql AS $$
DECLARE ship record; last_sr_no integer; added integer := 0;
BEGIN
  SELECT coalesce(max(sr_no), 0) INTO last_sr_no FROM sls$inv$dtl WHERE cld_id = p_cld_id AND sloc_id = p_sloc_id
    AND ho_org_id = p_ho_org_id AND org_id = p_org_id AND doc_id = p_doc_id;
  FOR ship IN SELECT s.doc_id, s.shipmnt_dt FROM sls.intim_slip_shipmnt i JOIN sls.shipmnt s ON s.doc_id = i.ship_doc_id
      WHERE i.intim_slip_id = p_intim_slip_id AND s.inv_doc_id IS NULL AND NOT EXISTS (SELECT 1 FROM sls$inv$dtl d
        WHERE d.cld_id = p_cld_id AND d.sloc_id = p_sloc_id AND d.ho_org_id = p_ho_org_id AND d.org_id = p_org_id
        AND d.doc_id = p_doc_id AND d.ship_id = s.doc_id) ORDER BY s.shipmnt_dt, s.doc_id LOOP
    last_sr_no := last_sr_no + 1;
    INSERT INTO sls$inv$dtl (cld_id, sloc_id, org_id, ho_org_id, doc_id, doc_dt, ship_id, ship_dt, sr_no,
        usr_id_create, usr_id_create_dt)
      SELECT p_cld_id, p_sloc_id, p_org_id, p_ho_org_id, p_doc_id, i.doc_dt, ship.doc_id, ship.shipmnt_dt, last_sr_no,
        p_usr_id, now() FROM sls$inv i WHERE i.cld_id = p_cld_id AND i.sloc_id = p_sloc_id
        AND i.ho_org_id = p_ho_org_id AND i.org_id = p_org_id AND i.doc_id = p_doc_id;
    PERFORM sls.fn_sls_ins_inv_ship_itm(p_cld_id, p_sloc_id, p_ho_org_id, p_org_id, p_doc_id, ship.doc_id, p_usr_id);
    added := added + 1;
  END LOOP;
  RETURN CASE WHEN added > 0 THEN 'Y' ELSE 'Intimation slip ' || coalesce(p_intim_slip_id, '') || ' has no shipments to add' END;
END $$;

-- Marks the shipments of the invoice's lines as invoiced by it, and frees those it no longer holds.
CREATE FUNCTION sls.fn_sls_upd_shipmnt_inv(p_cld_id varchar, p_sloc_id integer, p_ho_org_id varchar,
  p_org_id varchar, p_doc_id varchar, p_usr_id integer) RETURNS integer LANGUAGE plpgsql AS $$
DECLARE n integer;
BEGIN
  UPDATE sls.shipmnt s SET inv_doc_id = NULL WHERE s.inv_doc_id = p_doc_id AND NOT EXISTS (SELECT 1 FROM sls$inv$dtl d
    WHERE d.cld_id = p_cld_id AND d.sloc_id = p_sloc_id AND d.ho_org_id = p_ho_org_id AND d.org_id = p_org_id
    AND d.doc_id = p_doc_id AND d.ship_id = s.doc_id);
  UPDATE sls.shipmnt s SET inv_doc_id = p_doc_id FROM sls$inv$dtl d WHERE d.cld_id = p_cld_id AND d.sloc_id = p_sloc_id
    AND d.ho_org_id = p_ho_org_id AND d.org_id = p_org_id AND d.doc_id = p_doc_id AND d.ship_id = s.doc_id;
  GET DIAGNOSTICS n = ROW_COUNT;
  RETURN n;
END $$;

INSERT INTO app.usr_doc_right VALUES (1, 21504, 'Y'), (2, 21504, 'N');
INSERT INTO sls.shipmnt VALUES ('0000', 1, '01', '01', 'SHP-4', 'SHIP/0004', now() - interval '3 days', 1, 1, 2, NULL),
                               ('0000', 1, '01', '01', 'SHP-5', 'SHIP/0005', now() - interval '2 days', 1, 1, 2, NULL);
INSERT INTO sls.shipmnt_itm VALUES ('SHP-4', 'I1', 'SO-1', 'SCH-2', 'NOS', 6, 25, NULL, NULL),
                                   ('SHP-5', 'I2', 'SO-2', 'SCH-1', 'KG', 5, 120, NULL, NULL);
INSERT INTO sls.intim_slip_shipmnt VALUES ('IS-1', 'SHP-4'), ('IS-1', 'SHP-5');

-- Default tax rules of items, and the tax of a rule on an amount
-- the tax rule an item takes by default
CREATE TABLE sls.itm_tax_rule (cld_id varchar, sloc_id integer, ho_org_id varchar, org_id varchar, itm_id varchar,
  tax_rule_id bigint NOT NULL, PRIMARY KEY (cld_id, sloc_id, ho_org_id, org_id, itm_id));

-- The tax of the rule on the taxable amount: pct of it when exclusive, the tax part of it when inclusive.
CREATE FUNCTION sls.fn_sls_calc_tax_amt(p_cld_id varchar, p_sloc_id integer, p_ho_org_id varchar, p_rule_id bigint,
  p_taxable_amt numeric) RETURNS numeric LANGUAGE plpgsql AS $$
DECLARE rule sls.tax_rule;
BEGIN
  SELECT * INTO rule FROM sls.tax_rule WHERE cld_id = p_cld_id AND sloc_id = p_sloc_id AND ho_org_id = p_ho_org_id
    AND tax_rule_id = p_rule_id;
  IF rule.tax_rule_id IS NULL THEN
    RAISE EXCEPTION 'No tax rule %', p_rule_id;
  END IF;
  IF sls.fn_sls_chk_tr_type(p_cld_id, p_sloc_id, p_ho_org_id, p_rule_id) = 'Y' THEN
    RETURN p_taxable_amt * rule.tax_pct / (100 + rule.tax_pct);
  END IF;
  RETURN p_taxable_amt * rule.tax_pct / 100;
END $$;

-- The item's default tax rule, or null.
CREATE FUNCTION sls.fn_sls_get_itm_tax_rule(p_cld_id varchar, p_sloc_id integer, p_ho_org_id varchar, p_org_id varchar,
  p_itm_id varchar) RETURNS bigint LANGUAGE sql AS $$
  SELECT tax_rule_id FROM sls.itm_tax_rule WHERE cld_id = p_cld_id AND sloc_id = p_sloc_id AND ho_org_id = p_ho_org_id
    AND org_id = p_org_id AND itm_id = p_itm_id
$$;

INSERT INTO sls.itm_tax_rule VALUES ('0000', 1, '01', '01', 'I1', 10);

-- The terms and conditions an invoice may take
CREATE TABLE sls.tnc (cld_id varchar, tnc_id integer, tnc_desc varchar NOT NULL, priority integer NOT NULL,
  PRIMARY KEY (cld_id, tnc_id));
INSERT INTO sls.tnc VALUES ('0000', 1, 'Payment within 30 days of the invoice', 1),
                           ('0000', 2, 'Goods once sold are not taken back', 2),
                           ('0000', 3, 'Interest at 18% a year on late payment', 3);

-- An invoice's way through its workflow, and its approval
-- The workflow attached to the document type in the org, or null.
CREATE FUNCTION app.fn_get_doc_wf_id(p_cld_id varchar, p_sloc_id integer, p_ho_org_id varchar, p_org_id varchar,
  p_doc_id integer) RETURNS varchar LANGUAGE sql AS $$
  SELECT wf_id FROM app.wf WHERE cld_id = p_cld_id AND sloc_id = p_sloc_id AND ho_org_id = p_ho_org_id
    AND org_id = p_org_id AND doc_id = p_doc_id ORDER BY wf_id LIMIT 1
$$;

-- The user's level in the workflow, or null when the user is not in it.
CREATE FUNCTION app.fn_get_wf_usr_lvl(p_cld_id varchar, p_sloc_id integer, p_ho_org_id varchar, p_org_id varchar,
  p_wf_id varchar, p_usr_id integer) RETURNS integer LANGUAGE sql AS $$
  SELECT u.lvl FROM app.wf_usr u JOIN app.wf w ON w.wf_id = u.wf_id WHERE w.cld_id = p_cld_id AND w.sloc_id = p_sloc_id
    AND w.ho_org_id = p_ho_org_id AND w.org_id = p_org_id AND u.wf_id = p_wf_id AND u.usr_id = p_usr_id
$$;

-- Sends the document from the level (the user's own when null) to the user of the next level: 1, or 0
-- when there is no next level or the user is not in the workflow.
CREATE FUNCTION app.fn_ins_wf_txn(p_cld_id varchar, p_sloc_id integer, p_ho_org_id varchar, p_org_id varchar,
  p_doc_id integer, p_txn_id varchar, p_wf_id varchar, p_lvl integer, p_usr_id integer) RETURNS integer
LANGUAGE plpgsql AS $$
DECLARE from_lvl integer; next_usr app.wf_usr;
BEGIN
  from_lvl := coalesce(p_lvl, app.fn_get_wf_usr_lvl(p_cld_id, p_sloc_id, p_ho_org_id, p_org_id, p_wf_id, p_usr_id));
  SELECT * INTO next_usr FROM app.wf_usr WHERE wf_id = p_wf_id AND lvl > from_lvl ORDER BY lvl, usr_id LIMIT 1;
  IF from_lvl IS NULL OR next_usr.usr_id IS NULL THEN
    RETURN 0;
  END IF;
  INSERT INTO app.wf_txn (cld_id, sloc_id, ho_org_id, org_id, doc_id, txn_id, wf_id, lvl, usr_id_from, usr_id_to, action,
      txn_dt)
    VALUES (p_cld_id, p_sloc_id, p_ho_org_id, p_org_id, p_doc_id, p_txn_id, p_wf_id, next_usr.lvl, p_usr_id,
      next_usr.usr_id, 'F', now());
  RETURN 1;
END $$;

-- The user the document waits on, or null when it is not in the workflow or is approved.
CREATE FUNCTION app.fn_get_doc_pending_at(p_cld_id varchar, p_sloc_id integer, p_ho_org_id varchar, p_org_id varchar,
  p_doc_id integer, p_txn_id varchar) RETURNS integer LANGUAGE sql AS $$
  SELECT CASE action WHEN 'F' THEN usr_id_to END FROM app.wf_txn WHERE cld_id = p_cld_id AND sloc_id = p_sloc_id
    AND ho_org_id = p_ho_org_id AND org_id = p_org_id AND doc_id = p_doc_id AND txn_id = p_txn_id
    ORDER BY txn_no DESC LIMIT 1
$$;

-- Approves the invoice: status 218, its sales voucher on the customer's account, its shipments taken,
-- and the approval in the workflow's moves.
CREATE FUNCTION sls.fn_sls_inv_on_approve(p_cld_id varchar, p_sloc_id integer, p_ho_org_id varchar, p_org_id varchar,
  p_doc_id varchar, p_usr_id integer) RETURNS integer LANGUAGE plpgsql AS $$
DECLARE inv sls$inv; voucher varchar;
BEGIN
  SELECT * INTO inv FROM sls$inv WHERE cld_id = p_cld_id AND sloc_id = p_sloc_id AND ho_org_id = p_ho_org_id
    AND org_id = p_org_id AND doc_id = p_doc_id;
  IF inv.doc_id IS NULL THEN
    RETURN 0;
  END IF;
  voucher := 'SV/' || nextval('fin.gl_vou_seq');
  INSERT INTO fin.gl_vou VALUES (voucher, p_cld_id, p_sloc_id, p_ho_org_id, p_org_id, now(), p_doc_id, inv.coa_id,
    coalesce(inv.tot_amt_sp, 0), coalesce(inv.tot_amt_bs, 0), 'Dr', NULL);
  UPDATE sls$inv SET inv_stat = 218, sales_vou_id = voucher, usr_id_mod = p_usr_id, usr_id_mod_dt = now()
    WHERE cld_id = p_cld_id AND sloc_id = p_sloc_id AND ho_org_id = p_ho_org_id AND org_id = p_org_id AND doc_id = p_doc_id;
  PERFORM sls.fn_sls_upd_shipmnt_inv(p_cld_id, p_sloc_id, p_ho_org_id, p_org_id, p_doc_id, p_usr_id);
  INSERT INTO app.wf_txn (cld_id, sloc_id, ho_org_id, org_id, doc_id, txn_id, wf_id, lvl, usr_id_from, usr_id_to, action,
      txn_dt)
    SELECT p_cld_id, p_sloc_id, p_ho_org_id, p_org_id, 21504, p_doc_id, wf_id, lvl, p_usr_id, NULL, 'A', now()
    FROM app.wf_txn WHERE txn_id = p_doc_id AND doc_id = 21504 ORDER BY txn_no DESC LIMIT 1;
  RETURN 1;
END $$;

INSERT INTO app.wf VALUES ('WF-SI', '0000', 1, '01', '01', 21504, 'Sales invoice approval');
INSERT INTO app.wf_usr VALUES ('WF-SI', 1, 1), ('WF-SI', 2, 2);
