-- Stand-in for the rest of the system's Oracle schema: the lookup tables and functions the module
-- calls, as plain PostgreSQL over a little seed data. Oracle names resolve as database.schema.function
-- (APP.PKG_APP.get_txn_id -> app.pkg_app.get_txn_id in database "app").
CREATE SCHEMA app;
CREATE SCHEMA pkg_app;
CREATE SCHEMA fin;
CREATE SCHEMA sls;

CREATE TABLE app.curr (curr_id integer PRIMARY KEY, curr_nm varchar NOT NULL);
CREATE TABLE app.org (cld_id varchar, org_id varchar, ho_org_id varchar NOT NULL, org_nm varchar NOT NULL,
  def_curr_id integer REFERENCES app.curr, PRIMARY KEY (cld_id, org_id));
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
INSERT INTO app.org VALUES ('0000', '01', '01', 'Head office', 1), ('0000', '02', '01', 'Branch without years', 2);
-- two April-to-March years of org 01: the one holding today (2) and the one before (1)
INSERT INTO app.fy SELECT '0000', '01', n, (y - 2 + n) || '-' || (y - 1 + n), make_date(y - 2 + n, 4, 1),
    make_date(y - 1 + n, 4, 1) - interval '1 microsecond'
  FROM generate_series(1, 2) n, CAST(extract(year FROM now() - interval '3 months') AS integer) y;
INSERT INTO app.usr VALUES (1, 'admin'), (2, 'approver');
INSERT INTO app.doc VALUES (21504, 'SI');
