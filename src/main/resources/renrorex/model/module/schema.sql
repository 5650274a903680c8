-- Tables of the sales-invoice module (PostgreSQL). Column names are the attributes' names in snake case.
CREATE TABLE sls$inv (
  cld_id varchar NOT NULL, sloc_id integer NOT NULL, org_id varchar NOT NULL, ho_org_id varchar NOT NULL,
  doc_id varchar NOT NULL, doc_dt timestamp, curr_rate numeric, inv_type integer, eo_id integer,
  intim_slip_id varchar, bill_add varchar, usr_id_create integer, usr_id_create_dt timestamp,
  usr_id_mod integer, usr_id_mod_dt timestamp, tot_amt_sp numeric, tot_amt_bs numeric, disc_type varchar,
  disc_val numeric, tax_after_disc_flg varchar, disp_doc_id varchar, curr_id_sp integer, tax_rule_flg varchar,
  curr_id_bs integer, inv_stat integer, coa_id integer, remarks varchar, fy_id integer, inv_mode integer,
  ext_doc_no varchar, ext_doc_dt timestamp, cash_cust_nm varchar, sales_vou_id varchar, ref_doc_id varchar,
  tot_itm_amt_gs_sp numeric, tot_itm_amt_gs_bs numeric, inv_sub_type integer,
  PRIMARY KEY (cld_id, sloc_id, org_id, ho_org_id, doc_id));

CREATE TABLE sls$inv$dtl (
  cld_id varchar NOT NULL, sloc_id integer NOT NULL, org_id varchar NOT NULL, ho_org_id varchar NOT NULL,
  doc_id varchar NOT NULL, doc_dt timestamp, ship_id varchar NOT NULL, ship_dt timestamp, sr_no integer,
  usr_id_create integer, usr_id_create_dt timestamp, usr_id_mod integer, usr_id_mod_dt timestamp,
  ship_amt_bs numeric, ship_amt_sp numeric,
  PRIMARY KEY (cld_id, sloc_id, org_id, ho_org_id, doc_id, ship_id));

CREATE TABLE sls$inv$ship$itm (
  cld_id varchar NOT NULL, sloc_id integer NOT NULL, org_id varchar NOT NULL, ho_org_id varchar NOT NULL,
  doc_id varchar NOT NULL, ship_id varchar NOT NULL, itm_id varchar NOT NULL, so_id varchar NOT NULL,
  sch_id varchar, itm_amt_bs numeric, itm_amt_sp numeric, itm_disc_typ varchar, itm_disc_val numeric,
  itm_rate numeric, itm_ship_qty numeric, itm_uom varchar, remarks varchar, tax_rule_flg varchar,
  tlrnc_qty_type varchar, tlrnc_qty_val numeric, usr_id_create integer, usr_id_create_dt timestamp,
  usr_id_mod integer, usr_id_mod_dt timestamp, old_itm_rate numeric, itm_amt_gs_bs numeric, itm_amt_gs_sp numeric,
  PRIMARY KEY (cld_id, sloc_id, org_id, ho_org_id, doc_id, ship_id, itm_id, so_id));

CREATE TABLE sls$inv$tr (
  cld_id varchar NOT NULL, sloc_id integer NOT NULL, org_id varchar NOT NULL, ho_org_id varchar NOT NULL,
  doc_id varchar NOT NULL, sr_no integer NOT NULL, tax_rule_id bigint NOT NULL, tax_amt_sp numeric,
  tax_amt_bs numeric, exmpt_flg varchar, taxable_amt numeric, usr_id_create integer, usr_id_create_dt timestamp,
  usr_id_mod integer, usr_id_mod_dt timestamp, sr_no_dest varchar, ship_id varchar NOT NULL,
  itm_id varchar NOT NULL, so_id varchar NOT NULL,
  PRIMARY KEY (cld_id, sloc_id, org_id, ho_org_id, doc_id, sr_no, tax_rule_id, ship_id, itm_id, so_id));

CREATE TABLE sls$inv$oc (
  cld_id varchar NOT NULL, sloc_id integer NOT NULL, org_id varchar NOT NULL, ho_org_id varchar NOT NULL,
  doc_id varchar NOT NULL, oc_desc integer NOT NULL, amt_bs numeric, amt_sp numeric, coa_id integer,
  curr_id integer, curr_rate numeric, tran_type varchar, usr_id_create integer, usr_id_create_dt timestamp,
  usr_id_mod integer, usr_id_mod_dt timestamp,
  PRIMARY KEY (cld_id, sloc_id, org_id, ho_org_id, doc_id, oc_desc));

CREATE TABLE sls$inv$adj (
  cld_id varchar NOT NULL, sloc_id integer NOT NULL, org_id varchar NOT NULL, ho_org_id varchar NOT NULL,
  doc_id varchar NOT NULL, sr_no integer NOT NULL, coa_id integer, curr_conv_fctr numeric, curr_id_bs integer,
  curr_id_sp integer, gl_amt_bs numeric, gl_amt_sp numeric, gl_vou_dt timestamp, gl_vou_id varchar,
  inv_amt_adj numeric, remarks varchar, tran_type varchar, usr_id_create integer, usr_id_create_dt timestamp,
  usr_id_mod integer, usr_id_mod_dt timestamp, ar_gl_sl_no integer, ar_sl_no integer, vou_id_disp varchar,
  curr_conv_fctr_old numeric, curr_id_sp_old integer, inv_adj_amt_this numeric,
  PRIMARY KEY (cld_id, sloc_id, org_id, ho_org_id, doc_id, sr_no));

CREATE TABLE sls$inv$tnc (
  cld_id varchar NOT NULL, sloc_id integer NOT NULL, org_id varchar NOT NULL, ho_org_id varchar NOT NULL,
  doc_id varchar NOT NULL, tnc_id integer NOT NULL, priority integer, usr_id_create integer,
  usr_id_create_dt timestamp, usr_id_mod integer, usr_id_mod_dt timestamp,
  PRIMARY KEY (cld_id, sloc_id, org_id, ho_org_id, doc_id, tnc_id));

CREATE TABLE sls$inv$pmnt$schdl (
  cld_id varchar NOT NULL, sloc_id integer NOT NULL, org_id varchar NOT NULL, ho_org_id varchar NOT NULL,
  doc_id varchar NOT NULL, pay_dt timestamp NOT NULL, pay_mode integer, tot_amt numeric, pay_amt numeric,
  adv_flg varchar, usr_id_create integer, usr_id_create_dt timestamp,
  PRIMARY KEY (cld_id, sloc_id, org_id, ho_org_id, doc_id, pay_dt));

CREATE TABLE sls$inv$calc (
  cld_id varchar NOT NULL, sloc_id integer NOT NULL, org_id varchar NOT NULL, ho_org_id varchar NOT NULL,
  doc_id varchar NOT NULL, calc_sr_no integer NOT NULL, calc_desc varchar NOT NULL, amt_sp numeric, amt_bs numeric,
  PRIMARY KEY (cld_id, sloc_id, org_id, ho_org_id, doc_id, calc_sr_no));
