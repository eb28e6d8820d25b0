-- Schema of the maintenance module (MariaDB). Loaded by the start (bin/start) into a database
-- that does not exist yet, and by the tests into a fresh test database. Procedures are written
-- between DELIMITER lines, as the mariadb client reads them.

-- Countries, zones and states
CREATE TABLE IF NOT EXISTS tbl_countries (
  country_id BIGINT NOT NULL AUTO_INCREMENT,
  country_name VARCHAR(255),
  PRIMARY KEY (country_id)
);

CREATE TABLE IF NOT EXISTS tbl_zones (
  zone_id BIGINT NOT NULL AUTO_INCREMENT,
  country_id BIGINT,
  zone_name VARCHAR(255),
  PRIMARY KEY (zone_id)
);

CREATE TABLE IF NOT EXISTS tbl_states (
  state_id BIGINT NOT NULL AUTO_INCREMENT,
  country_id BIGINT,
  zone_id BIGINT,
  state_name VARCHAR(255),
  PRIMARY KEY (state_id)
);

-- Entities of the first commit
CREATE TABLE IF NOT EXISTS tbl_customer_balances (
  customer_balance_id BIGINT NOT NULL AUTO_INCREMENT,
  customer_id BIGINT,
  customer_code VARCHAR(255),
  customer_full_name VARCHAR(255),
  balance_date DATETIME,
  balance_status VARCHAR(255),
  balance_amount_dn DECIMAL(19,4),
  loan_limit_dn DECIMAL(19,4),
  loan_amount_dn DECIMAL(19,4),
  turnover_dn DECIMAL(19,4),
  loyalty_points_dn DECIMAL(19,4),
  order_amount_dn DECIMAL(19,4),
  deposit_amount_dn DECIMAL(19,4),
  reduction_amount_dn DECIMAL(19,4),
  payment_by_bank_dn DECIMAL(19,4),
  payment_by_cash_dn DECIMAL(19,4),
  payment_by_prepaid_dn DECIMAL(19,4),
  payment_by_voucher_dn DECIMAL(19,4),
  balance_amount DECIMAL(19,4),
  loan_limit DECIMAL(19,4),
  loan_amount DECIMAL(19,4),
  turnover DECIMAL(19,4),
  loyalty_points DECIMAL(19,4),
  order_amount DECIMAL(19,4),
  deposit_amount DECIMAL(19,4),
  reduction_amount DECIMAL(19,4),
  payment_by_bank DECIMAL(19,4),
  payment_by_cash DECIMAL(19,4),
  payment_by_prepaid DECIMAL(19,4),
  payment_by_voucher DECIMAL(19,4),
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  location_name VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (customer_balance_id)
);

CREATE TABLE IF NOT EXISTS tbl_customer_cards (
  customer_card_id BIGINT NOT NULL AUTO_INCREMENT,
  customer_id BIGINT,
  card_number VARCHAR(255),
  issue_dttm DATETIME,
  expire_dttm DATETIME,
  description VARCHAR(255),
  disp_status VARCHAR(255),
  location_id BIGINT,
  account_id BIGINT,
  account_no VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (customer_card_id)
);

CREATE TABLE IF NOT EXISTS tbl_customer_followers (
  customer_follower_id BIGINT NOT NULL AUTO_INCREMENT,
  customer_id BIGINT,
  customer_project_id BIGINT,
  follower_id BIGINT,
  follower_user VARCHAR(255),
  follower_name VARCHAR(255),
  description VARCHAR(255),
  disp_status VARCHAR(255),
  is_default VARCHAR(255),
  location_id BIGINT,
  account_id BIGINT,
  account_no VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (customer_follower_id)
);

CREATE TABLE IF NOT EXISTS tbl_invoices (
  invoice_id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  account_no VARCHAR(255),
  amount DECIMAL(19,4),
  cancel_date DATETIME,
  cancel_user VARCHAR(255),
  cancel_full_name VARCHAR(255),
  cfr_dttm DATETIME,
  cfr_user VARCHAR(255),
  change_amount DECIMAL(19,4),
  channel_type VARCHAR(255),
  access_type VARCHAR(255),
  device_type VARCHAR(255),
  confirm_date DATETIME,
  confirm_user VARCHAR(255),
  confirm_full_name VARCHAR(255),
  customer_id BIGINT,
  customer_code VARCHAR(255),
  customer_name VARCHAR(255),
  customer_phone VARCHAR(255),
  customer_category_id BIGINT,
  customer_category_name VARCHAR(255),
  delivery_date DATETIME,
  delivery_user VARCHAR(255),
  delivery_full_name VARCHAR(255),
  description LONGTEXT,
  disp_status VARCHAR(255),
  effective_date DATETIME,
  effective_time VARCHAR(255),
  from_user VARCHAR(255),
  from_full_name VARCHAR(255),
  issue_amount DECIMAL(19,4),
  issue_quantity DECIMAL(19,4),
  loan_amount DECIMAL(19,4),
  commission_amount DECIMAL(19,4),
  loyalty_points BIGINT,
  location_id BIGINT,
  location_name VARCHAR(255),
  package_date DATETIME,
  package_user VARCHAR(255),
  package_full_name VARCHAR(255),
  partner_location_id BIGINT,
  partner_location_name VARCHAR(255),
  pay_amount DECIMAL(19,4),
  cash_amount DECIMAL(19,4),
  payment_by_bank DECIMAL(19,4),
  payment_by_cash DECIMAL(19,4),
  payment_by_prepaid DECIMAL(19,4),
  payment_by_voucher DECIMAL(19,4),
  payment_status VARCHAR(255),
  payment_type VARCHAR(255),
  profit_amount DECIMAL(19,4),
  quantity DECIMAL(19,4),
  current_quantity DECIMAL(19,4),
  change_quantity DECIMAL(19,4),
  receive_amount DECIMAL(19,4),
  receive_issue VARCHAR(255),
  receive_issue_name VARCHAR(255),
  receive_issue_phone VARCHAR(255),
  receive_issue_address VARCHAR(255),
  receive_quantity DECIMAL(19,4),
  reduction_amount DECIMAL(19,4),
  reduction_percent DECIMAL(19,4),
  ref_transaction_code VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  supplier_id BIGINT,
  supplier_name VARCHAR(255),
  to_user VARCHAR(255),
  to_full_name VARCHAR(255),
  total_amount DECIMAL(19,4),
  invoice_code VARCHAR(255),
  invoice_date DATETIME,
  invoice_name VARCHAR(255),
  invoice_type VARCHAR(255),
  invoice_user VARCHAR(255),
  invoice_full_name VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  wholesale_amount DECIMAL(19,4),
  product_amount DECIMAL(19,4),
  product_reduction_amount DECIMAL(19,4),
  deposit_reason VARCHAR(255),
  deposit_reason_name VARCHAR(255),
  store_id BIGINT,
  store_name VARCHAR(255),
  partner_store_id BIGINT,
  partner_store_name VARCHAR(255),
  session_id BIGINT,
  area_id BIGINT,
  area_name VARCHAR(255),
  table_id BIGINT,
  table_name VARCHAR(255),
  num_of_guest INT,
  PRIMARY KEY (invoice_id)
);

CREATE TABLE IF NOT EXISTS tbl_invoice_types (
  invoice_type_id BIGINT NOT NULL AUTO_INCREMENT,
  invoice_type_value VARCHAR(255),
  invoice_type_label VARCHAR(255),
  PRIMARY KEY (invoice_type_id)
);

CREATE TABLE IF NOT EXISTS tbl_location_categories (
  location_category_id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  account_no VARCHAR(255),
  category_name VARCHAR(255),
  description LONGTEXT,
  disp_status VARCHAR(255),
  is_default VARCHAR(255),
  lang_id BIGINT,
  level_depth INT,
  location_id BIGINT,
  parent_id BIGINT,
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  tree_path VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (location_category_id)
);

CREATE TABLE IF NOT EXISTS tbl_pos_sent_messages (
  pos_sent_message_id BIGINT NOT NULL AUTO_INCREMENT,
  pos_message_id BIGINT,
  pos_id BIGINT,
  pos_type VARCHAR(255),
  pos_code VARCHAR(255),
  pos_serial VARCHAR(255),
  pos_name VARCHAR(255),
  token_code INT,
  read_user VARCHAR(255),
  read_name VARCHAR(255),
  read_date DATETIME,
  disp_status VARCHAR(255),
  location_id BIGINT,
  account_id BIGINT,
  account_no VARCHAR(255),
  reg_user VARCHAR(255),
  reg_dttm DATETIME,
  upd_user VARCHAR(255),
  upd_dttm DATETIME,
  PRIMARY KEY (pos_sent_message_id)
);

CREATE TABLE IF NOT EXISTS tbl_pos_status (
  pos_status_id BIGINT NOT NULL AUTO_INCREMENT,
  pos_id BIGINT,
  pos_type VARCHAR(255),
  pos_code VARCHAR(255),
  pos_serial VARCHAR(255),
  pos_name VARCHAR(255),
  token_code INT,
  version_number VARCHAR(255),
  last_maintenance_update DATETIME,
  last_maintenance_update_success DATETIME,
  last_invoice_update DATETIME,
  last_invoice_update_success DATETIME,
  last_order_update DATETIME,
  last_order_update_success DATETIME,
  last_order_from_server_update DATETIME,
  last_order_from_server_update_success DATETIME,
  num_of_dirty_invoice BIGINT,
  num_of_error_invoice BIGINT,
  num_of_dirty_order BIGINT,
  num_of_error_order BIGINT,
  num_of_confirm_order BIGINT,
  num_of_unconfirm_order BIGINT,
  last_report_date DATETIME,
  location_id BIGINT,
  account_id BIGINT,
  account_no VARCHAR(255),
  description VARCHAR(255),
  disp_status VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (pos_status_id)
);

CREATE TABLE IF NOT EXISTS tbl_supplier_balances (
  supplier_balance_id BIGINT NOT NULL AUTO_INCREMENT,
  supplier_id BIGINT,
  supplier_name VARCHAR(255),
  balance_date DATETIME,
  balance_status VARCHAR(255),
  balance_amount_dn DECIMAL(19,4),
  loan_limit_dn DECIMAL(19,4),
  loan_amount_dn DECIMAL(19,4),
  turnover_dn DECIMAL(19,4),
  loyalty_points_dn DECIMAL(19,4),
  order_amount_dn DECIMAL(19,4),
  deposit_amount_dn DECIMAL(19,4),
  reduction_amount_dn DECIMAL(19,4),
  payment_by_bank_dn DECIMAL(19,4),
  payment_by_cash_dn DECIMAL(19,4),
  payment_by_prepaid_dn DECIMAL(19,4),
  payment_by_voucher_dn DECIMAL(19,4),
  balance_amount DECIMAL(19,4),
  loan_limit DECIMAL(19,4),
  loan_amount DECIMAL(19,4),
  turnover DECIMAL(19,4),
  loyalty_points DECIMAL(19,4),
  order_amount DECIMAL(19,4),
  deposit_amount DECIMAL(19,4),
  reduction_amount DECIMAL(19,4),
  payment_by_bank DECIMAL(19,4),
  payment_by_cash DECIMAL(19,4),
  payment_by_prepaid DECIMAL(19,4),
  payment_by_voucher DECIMAL(19,4),
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  location_name VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (supplier_balance_id)
);

CREATE TABLE IF NOT EXISTS tbl_topping_options (
  topping_option_id BIGINT NOT NULL AUTO_INCREMENT,
  topping_option_name VARCHAR(255),
  price DECIMAL(19,4),
  topping_id BIGINT,
  disp_status VARCHAR(255),
  account_id BIGINT,
  account_no VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  location_id BIGINT,
  PRIMARY KEY (topping_option_id)
);

-- Stores, system parameters, locations, reset data
CREATE TABLE IF NOT EXISTS tbl_locations (
  location_id BIGINT NOT NULL AUTO_INCREMENT,
  location_name VARCHAR(255),
  account_no VARCHAR(255),
  disp_status VARCHAR(255),
  PRIMARY KEY (location_id)
);

CREATE TABLE IF NOT EXISTS tbl_stores (
  store_id BIGINT NOT NULL AUTO_INCREMENT,
  store_name VARCHAR(255),
  store_type VARCHAR(255),
  email VARCHAR(255),
  address VARCHAR(255),
  phone VARCHAR(255),
  description VARCHAR(255),
  state_id BIGINT,
  is_default VARCHAR(255),
  disp_status VARCHAR(255),
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  PRIMARY KEY (store_id)
);

CREATE TABLE IF NOT EXISTS tbl_system_params (
  param_id BIGINT NOT NULL AUTO_INCREMENT,
  param_name VARCHAR(255),
  param_value VARCHAR(255),
  description VARCHAR(255),
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (param_id)
);

CREATE TABLE IF NOT EXISTS tbl_ez_params (
  param_id BIGINT NOT NULL AUTO_INCREMENT,
  param_name VARCHAR(255),
  param_value VARCHAR(255),
  PRIMARY KEY (param_id)
);

CREATE TABLE IF NOT EXISTS tbl_backup_product_codes (
  backup_product_code_id BIGINT NOT NULL AUTO_INCREMENT,
  product_id BIGINT,
  product_code VARCHAR(255),
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (backup_product_code_id)
);

CREATE TABLE IF NOT EXISTS tbl_backup_product_wholesale_prices (
  backup_product_wholesale_price_id BIGINT NOT NULL AUTO_INCREMENT,
  product_id BIGINT,
  wholesale_price DECIMAL(19,4),
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (backup_product_wholesale_price_id)
);

CREATE TABLE IF NOT EXISTS tbl_reset_datas (
  reset_data_id BIGINT NOT NULL AUTO_INCREMENT,
  user_id BIGINT,
  user_name VARCHAR(255),
  user_full_name VARCHAR(255),
  email VARCHAR(255),
  request_code VARCHAR(255),
  reset_code VARCHAR(255),
  disp_status VARCHAR(255),
  type VARCHAR(255),
  valid_to DATETIME,
  location_id BIGINT,
  account_id BIGINT,
  account_no VARCHAR(255),
  reg_user VARCHAR(255),
  reg_dttm DATETIME,
  submit_at VARCHAR(255),
  upd_user VARCHAR(255),
  upd_dttm DATETIME,
  PRIMARY KEY (reset_data_id)
);

-- Product, material, balance and e-mail tables that SystemParamManagerBean rewrites (the columns
-- its SQL names; the issues writing their entities complete them)
CREATE TABLE IF NOT EXISTS tbl_products (
  product_id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  product_code VARCHAR(255),
  product_name VARCHAR(255),
  product_type VARCHAR(255),
  default_product_category_id BIGINT,
  default_product_unit_id BIGINT,
  default_tax_category_id BIGINT,
  default_product_industry_id BIGINT,
  manufacture_id BIGINT,
  price DECIMAL(19,4),
  wholesale_price DECIMAL(19,4),
  average_price DECIMAL(19,4),
  retail_price DECIMAL(19,4),
  min_price DECIMAL(19,4),
  max_price DECIMAL(19,4),
  reduction_price DECIMAL(19,4),
  reduction_percent DECIMAL(19,4),
  tax_percent DECIMAL(19,4),
  include_tax_option VARCHAR(255),
  min_stock_qty BIGINT,
  max_stock_qty BIGINT,
  product_balance_option VARCHAR(255),
  product_material_option VARCHAR(255),
  color VARCHAR(255),
  short_description VARCHAR(255),
  description LONGTEXT,
  disp_status VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (product_id)
);

CREATE TABLE IF NOT EXISTS tbl_product_unit_product (
  product_id BIGINT,
  product_unit_id BIGINT,
  default_unit VARCHAR(255),
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  quantity DECIMAL(19,4),
  wholesale_price DECIMAL(19,4),
  average_price DECIMAL(19,4),
  price DECIMAL(19,4),
  barcode VARCHAR(255),
  disp_status VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (product_id, product_unit_id)
);

CREATE TABLE IF NOT EXISTS tbl_product_balances (
  product_balance_id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  location_id BIGINT,
  product_id BIGINT,
  product_type VARCHAR(255),
  product_code VARCHAR(255),
  product_name VARCHAR(255),
  manufacture_id BIGINT,
  product_unit_id BIGINT,
  product_category_id BIGINT,
  product_balance DECIMAL(19,4),
  portfolio_amount DECIMAL(19,4),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (product_balance_id)
);

CREATE TABLE IF NOT EXISTS tbl_product_transactions (
  product_id BIGINT,
  product_type VARCHAR(255),
  account_id BIGINT,
  location_id BIGINT,
  quantity DECIMAL(19,4),
  amount DECIMAL(19,4)
);

CREATE TABLE IF NOT EXISTS tbl_product_materials (
  product_id BIGINT,
  material_id BIGINT,
  material_unit_id BIGINT,
  quantity DECIMAL(19,4),
  account_id BIGINT,
  location_id BIGINT,
  disp_status VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (product_id, material_id, material_unit_id)
);

CREATE TABLE IF NOT EXISTS tbl_emails (
  email_id BIGINT NOT NULL AUTO_INCREMENT,
  email_type VARCHAR(255),
  email_name VARCHAR(255),
  from_email VARCHAR(255),
  reply_email VARCHAR(255),
  bcc_email VARCHAR(255),
  to_email VARCHAR(255),
  subject VARCHAR(255),
  content LONGTEXT,
  total_email BIGINT,
  total_sent BIGINT,
  total_reply BIGINT,
  total_receive BIGINT,
  delivery_date DATETIME,
  delivery_time VARCHAR(255),
  disp_status VARCHAR(255),
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (email_id)
);

-- Products, units, product views
CREATE TABLE IF NOT EXISTS tbl_product_units (
  product_unit_id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  unit_name VARCHAR(255),
  unit_type VARCHAR(255),
  disp_status VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (product_unit_id)
);

CREATE TABLE IF NOT EXISTS tbl_product_categories (
  product_category_id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  category_name VARCHAR(255),
  commission_rate DECIMAL(19,4),
  margin_rate DECIMAL(19,4),
  description LONGTEXT,
  disp_status VARCHAR(255),
  is_default VARCHAR(255),
  lang_id BIGINT,
  level_depth INT DEFAULT 0,
  link_rewrite VARCHAR(255),
  meta_description VARCHAR(255),
  meta_keywords VARCHAR(255),
  meta_title VARCHAR(255),
  parent_id BIGINT DEFAULT 0,
  tree_path VARCHAR(255),
  product_balance_option VARCHAR(255),
  sell_negative_option VARCHAR(255),
  wholesale_price_option VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (product_category_id)
);

CREATE TABLE IF NOT EXISTS tbl_tax_categories (
  tax_category_id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  category_name VARCHAR(255),
  tax_percent DECIMAL(19,4),
  type VARCHAR(255),
  is_default VARCHAR(255),
  description LONGTEXT,
  disp_status VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (tax_category_id)
);

CREATE TABLE IF NOT EXISTS tbl_manufactures (
  manufacture_id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  manufacture_name VARCHAR(255),
  email VARCHAR(255),
  address VARCHAR(255),
  phone VARCHAR(255),
  description LONGTEXT,
  disp_status VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (manufacture_id)
);

CREATE TABLE IF NOT EXISTS tbl_invoice_details (
  invoice_detail_id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  product_id BIGINT,
  product_code VARCHAR(255),
  product_name VARCHAR(255),
  product_type VARCHAR(255),
  product_category_id BIGINT,
  category_name VARCHAR(255),
  product_unit_id BIGINT,
  unit_name VARCHAR(255),
  base_unit_id BIGINT,
  base_unit_name VARCHAR(255),
  quantity DECIMAL(19,4),
  base_quantity DECIMAL(19,4),
  manufacture_id BIGINT,
  manufacture_name VARCHAR(255),
  tax_category_id BIGINT,
  tax_category_name VARCHAR(255),
  tax_percent DECIMAL(19,4),
  price DECIMAL(19,4),
  wholesale_price DECIMAL(19,4),
  product_balance_option VARCHAR(255),
  product_material_option VARCHAR(255),
  description LONGTEXT,
  PRIMARY KEY (invoice_detail_id)
);

CREATE TABLE IF NOT EXISTS tbl_product_images (
  product_image_id BIGINT NOT NULL AUTO_INCREMENT,
  product_id BIGINT,
  product_image_content LONGBLOB,
  image_position INT,
  is_default VARCHAR(255),
  disp_status VARCHAR(255),
  location_id BIGINT,
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (product_image_id)
);

CREATE TABLE IF NOT EXISTS tbl_product_taxes (
  product_id BIGINT,
  tax_category_id BIGINT,
  account_id BIGINT,
  location_id BIGINT,
  product_name VARCHAR(255),
  category_name VARCHAR(255),
  tax_percent DECIMAL(19,4),
  tax_type VARCHAR(255),
  status VARCHAR(255),
  disp_status VARCHAR(255),
  PRIMARY KEY (product_id, tax_category_id)
);

CREATE TABLE IF NOT EXISTS tbl_favourite_items (
  favourite_item_id BIGINT NOT NULL AUTO_INCREMENT,
  favourite_id BIGINT,
  item_id BIGINT,
  item_type VARCHAR(255),
  position INT,
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  PRIMARY KEY (favourite_item_id)
);

CREATE TABLE IF NOT EXISTS tbl_customer_products (
  customer_id BIGINT,
  product_id BIGINT,
  PRIMARY KEY (customer_id, product_id)
);

-- Views: products with their category's tree path, services, units of products, materials
CREATE OR REPLACE VIEW view_products AS
SELECT p.product_id, p.account_id, p.location_id, p.product_code, p.product_name, p.product_type,
  p.default_product_category_id, c.tree_path, p.manufacture_id, p.price, p.description, p.disp_status,
  p.reg_dttm, p.upd_dttm
FROM tbl_products p LEFT JOIN tbl_product_categories c ON c.product_category_id = p.default_product_category_id;

CREATE OR REPLACE VIEW view_services AS
SELECT product_id, account_id, location_id, product_name, product_type, default_product_category_id, price,
  description, disp_status, reg_dttm, upd_dttm
FROM tbl_products;

CREATE OR REPLACE VIEW view_product_unit_product AS
SELECT pu.product_id, pu.product_unit_id, u.unit_name, pu.default_unit, pu.quantity, pu.wholesale_price, pu.price,
  pu.barcode, pu.account_id, pu.location_id, pu.disp_status, pu.reg_dttm, pu.upd_dttm
FROM tbl_product_unit_product pu LEFT JOIN tbl_product_units u ON u.product_unit_id = pu.product_unit_id;

CREATE OR REPLACE VIEW view_product_materials AS
SELECT pm.product_id, pm.material_id, pm.material_unit_id, m.product_name AS material_name, u.unit_name, pm.quantity,
  pm.disp_status
FROM tbl_product_materials pm LEFT JOIN tbl_products m ON m.product_id = pm.material_id
  LEFT JOIN tbl_product_units u ON u.product_unit_id = pm.material_unit_id;

-- Product import, sync, clone, migrate, restore
-- Copies a location's product data that is not deleted (units, categories, tax categories,
-- manufactures, products, their units and materials) to another location and account. A copy's
-- id is its old id plus an offset that puts it above the table's highest id; references follow.
DELIMITER $$
CREATE PROCEDURE pro_sys_clone_location(IN p_old_account_no VARCHAR(255), IN p_old_location_id BIGINT,
  IN p_new_account_id BIGINT, IN p_new_account_no VARCHAR(255), IN p_new_location_id BIGINT, IN p_reg_user VARCHAR(255))
BEGIN
  DECLARE v_unit, v_cat, v_tax, v_man, v_pro BIGINT;
  DROP TEMPORARY TABLE IF EXISTS t_unit, t_cat, t_tax, t_man, t_pro, t_pup, t_mat;
  CREATE TEMPORARY TABLE t_unit AS SELECT * FROM tbl_product_units
    WHERE account_no = p_old_account_no AND location_id = p_old_location_id AND NOT disp_status <=> '9';
  CREATE TEMPORARY TABLE t_cat AS SELECT * FROM tbl_product_categories
    WHERE account_no = p_old_account_no AND location_id = p_old_location_id AND NOT disp_status <=> '9';
  CREATE TEMPORARY TABLE t_tax AS SELECT * FROM tbl_tax_categories
    WHERE account_no = p_old_account_no AND location_id = p_old_location_id AND NOT disp_status <=> '9';
  CREATE TEMPORARY TABLE t_man AS SELECT * FROM tbl_manufactures
    WHERE account_no = p_old_account_no AND location_id = p_old_location_id AND NOT disp_status <=> '9';
  CREATE TEMPORARY TABLE t_pro AS SELECT * FROM tbl_products
    WHERE account_no = p_old_account_no AND location_id = p_old_location_id AND NOT disp_status <=> '9';
  CREATE TEMPORARY TABLE t_pup AS SELECT * FROM tbl_product_unit_product
    WHERE account_no = p_old_account_no AND location_id = p_old_location_id AND NOT disp_status <=> '9';
  CREATE TEMPORARY TABLE t_mat AS SELECT * FROM tbl_product_materials
    WHERE location_id = p_old_location_id AND NOT disp_status <=> '9';
  SELECT MAX(product_unit_id) + 1 - (SELECT MIN(product_unit_id) FROM t_unit) INTO v_unit FROM tbl_product_units;
  SELECT MAX(product_category_id) + 1 - (SELECT MIN(product_category_id) FROM t_cat) INTO v_cat FROM tbl_product_categories;
  SELECT MAX(tax_category_id) + 1 - (SELECT MIN(tax_category_id) FROM t_tax) INTO v_tax FROM tbl_tax_categories;
  SELECT MAX(manufacture_id) + 1 - (SELECT MIN(manufacture_id) FROM t_man) INTO v_man FROM tbl_manufactures;
  SELECT MAX(product_id) + 1 - (SELECT MIN(product_id) FROM t_pro) INTO v_pro FROM tbl_products;
  UPDATE t_unit SET product_unit_id = product_unit_id + v_unit, account_id = p_new_account_id, account_no = p_new_account_no,
    location_id = p_new_location_id, reg_dttm = NOW(), reg_user = p_reg_user, upd_dttm = NOW(), upd_user = p_reg_user;
  UPDATE t_cat SET product_category_id = product_category_id + v_cat, parent_id = IF(parent_id > 0, parent_id + v_cat, parent_id),
    tree_path = IFNULL((SELECT GROUP_CONCAT(IF(j.id > 0, j.id + v_cat, j.id) ORDER BY j.n) FROM JSON_TABLE(CONCAT('[', tree_path, ']'),
      '$[*]' COLUMNS (n FOR ORDINALITY, id BIGINT PATH '$')) j), tree_path),
    account_id = p_new_account_id, account_no = p_new_account_no,
    location_id = p_new_location_id, reg_dttm = NOW(), reg_user = p_reg_user, upd_dttm = NOW(), upd_user = p_reg_user;
  UPDATE t_tax SET tax_category_id = tax_category_id + v_tax, account_id = p_new_account_id, account_no = p_new_account_no,
    location_id = p_new_location_id, reg_dttm = NOW(), reg_user = p_reg_user, upd_dttm = NOW(), upd_user = p_reg_user;
  UPDATE t_man SET manufacture_id = manufacture_id + v_man, account_id = p_new_account_id, account_no = p_new_account_no,
    location_id = p_new_location_id, reg_dttm = NOW(), reg_user = p_reg_user, upd_dttm = NOW(), upd_user = p_reg_user;
  UPDATE t_pro SET product_id = product_id + v_pro,
    default_product_category_id = IF(default_product_category_id > 0, default_product_category_id + v_cat, default_product_category_id),
    default_product_unit_id = IF(default_product_unit_id > 0, default_product_unit_id + v_unit, default_product_unit_id),
    default_tax_category_id = IF(default_tax_category_id > 0, default_tax_category_id + v_tax, default_tax_category_id),
    manufacture_id = IF(manufacture_id > 0, manufacture_id + v_man, manufacture_id), account_id = p_new_account_id, account_no = p_new_account_no,
    location_id = p_new_location_id, reg_dttm = NOW(), reg_user = p_reg_user, upd_dttm = NOW(), upd_user = p_reg_user;
  UPDATE t_pup SET product_id = product_id + v_pro, product_unit_id = product_unit_id + v_unit, account_id = p_new_account_id,
    account_no = p_new_account_no, location_id = p_new_location_id, reg_dttm = NOW(), reg_user = p_reg_user, upd_dttm = NOW(), upd_user = p_reg_user;
  UPDATE t_mat SET product_id = product_id + v_pro, material_id = material_id + v_pro, material_unit_id = material_unit_id + v_unit,
    account_id = p_new_account_id, location_id = p_new_location_id, upd_dttm = NOW(), upd_user = p_reg_user;
  INSERT INTO tbl_product_units SELECT * FROM t_unit;
  INSERT INTO tbl_product_categories SELECT * FROM t_cat;
  INSERT INTO tbl_tax_categories SELECT * FROM t_tax;
  INSERT INTO tbl_manufactures SELECT * FROM t_man;
  INSERT INTO tbl_products SELECT * FROM t_pro;
  INSERT INTO tbl_product_unit_product SELECT * FROM t_pup;
  INSERT INTO tbl_product_materials SELECT * FROM t_mat;
  DROP TEMPORARY TABLE t_unit, t_cat, t_tax, t_man, t_pro, t_pup, t_mat;
END$$
DELIMITER ;

-- Moves an account's product transactions into the product balances: each product's balance and
-- portfolio amount at a location grow by the sums of its transactions' quantity and amount there
-- (a balance row is made where missing), then those transactions are deleted.
DELIMITER $$
CREATE PROCEDURE pro_migrate_product_transactions(IN p_account_no VARCHAR(255))
BEGIN
  INSERT INTO tbl_product_balances (account_id, location_id, product_id, product_type, product_code, product_name, manufacture_id,
    product_unit_id, product_category_id, product_balance, portfolio_amount, upd_dttm)
  SELECT DISTINCT p.account_id, t.location_id, p.product_id, p.product_type, p.product_code, p.product_name, p.manufacture_id,
    p.default_product_unit_id, p.default_product_category_id, 0, 0, NOW()
  FROM tbl_product_transactions t JOIN tbl_products p ON p.product_id = t.product_id
  WHERE p.account_no = p_account_no
    AND NOT EXISTS (SELECT 1 FROM tbl_product_balances b WHERE b.product_id = t.product_id AND b.location_id = t.location_id);
  UPDATE tbl_product_balances b JOIN (SELECT t.product_id, t.location_id, SUM(t.quantity) q, SUM(t.amount) a
      FROM tbl_product_transactions t JOIN tbl_products p ON p.product_id = t.product_id
      WHERE p.account_no = p_account_no GROUP BY t.product_id, t.location_id) s
    ON s.product_id = b.product_id AND s.location_id = b.location_id
  SET b.product_balance = IFNULL(b.product_balance, 0) + IFNULL(s.q, 0),
    b.portfolio_amount = IFNULL(b.portfolio_amount, 0) + IFNULL(s.a, 0), b.upd_dttm = NOW();
  DELETE t FROM tbl_product_transactions t JOIN tbl_products p ON p.product_id = t.product_id WHERE p.account_no = p_account_no;
END$$
DELIMITER ;

-- Undoes a logical delete of products (deleteLogical*Product): the products of the location that
-- it marked deleted at that time by that user are shown again, with their default unit row back.
DELIMITER $$
CREATE PROCEDURE pro_sys_revert_products(IN p_location_id BIGINT, IN p_upd_dttm DATETIME, IN p_upd_user VARCHAR(255))
BEGIN
  INSERT INTO tbl_product_unit_product (product_id, product_unit_id, default_unit, account_id, account_no, location_id, quantity,
    wholesale_price, average_price, price, disp_status, reg_dttm, reg_user, upd_dttm, upd_user)
  SELECT product_id, default_product_unit_id, '1', account_id, account_no, location_id, 1, wholesale_price, average_price, price,
    '1', NOW(), p_upd_user, NOW(), p_upd_user
  FROM tbl_products p WHERE location_id = p_location_id AND disp_status = '9' AND upd_dttm = p_upd_dttm AND upd_user = p_upd_user
    AND NOT EXISTS (SELECT 1 FROM tbl_product_unit_product u WHERE u.product_id = p.product_id AND u.product_unit_id = p.default_product_unit_id);
  UPDATE tbl_products SET disp_status = '1', upd_dttm = NOW()
  WHERE location_id = p_location_id AND disp_status = '9' AND upd_dttm = p_upd_dttm AND upd_user = p_upd_user;
END$$
DELIMITER ;

-- Product categories, images, materials, taxes, tax categories, manufactures
CREATE OR REPLACE VIEW view_product_categories AS
SELECT c.*, l.location_name
FROM tbl_product_categories c LEFT JOIN tbl_locations l ON l.location_id = c.location_id;

-- A category moved in the tree: its descendants (whose tree_path, the ids of their ancestors, holds
-- the category) take the category's new path before it, and their depth moves by the same delta.
DELIMITER $$
CREATE PROCEDURE pro_ca003_update_product_category(IN p_category_id BIGINT, IN p_tree_path VARCHAR(255), IN p_delta_level_depth INT)
BEGIN
  UPDATE tbl_product_categories
  SET tree_path = CONCAT_WS(',', NULLIF(p_tree_path, ''),
        SUBSTRING(tree_path, LOCATE(CONCAT(',', p_category_id, ','), CONCAT(',', tree_path, ',')))),
    level_depth = level_depth + p_delta_level_depth
  WHERE FIND_IN_SET(p_category_id, tree_path) > 0;
END$$
DELIMITER ;

-- Customers

CREATE TABLE IF NOT EXISTS tbl_customers (
  customer_id BIGINT NOT NULL,
  customer_code VARCHAR(255),
  customer_full_name VARCHAR(255) COLLATE utf8mb4_vietnamese_ci,
  customer_category_id BIGINT,
  loyalty_category_id BIGINT,
  birthday DATE,
  gender VARCHAR(255),
  country_id BIGINT,
  zone_id BIGINT,
  state_id BIGINT,
  city_id BIGINT,
  district_id BIGINT,
  address VARCHAR(255),
  description VARCHAR(255),
  contact_phone VARCHAR(255),
  mobile VARCHAR(255),
  phone VARCHAR(255),
  phone_ext1 VARCHAR(255),
  email VARCHAR(255),
  email_ext1 VARCHAR(255),
  fax VARCHAR(255),
  website VARCHAR(255),
  channel_type VARCHAR(255),
  company_name VARCHAR(255),
  company_title VARCHAR(255),
  company_size VARCHAR(255),
  company_time VARCHAR(255),
  industry_id BIGINT,
  industry_name VARCHAR(255),
  newsletter_option VARCHAR(255),
  is_default VARCHAR(255),
  is_lead VARCHAR(255),
  disp_status VARCHAR(255),
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (customer_id)
);

CREATE TABLE IF NOT EXISTS tbl_customer_contacts (
  customer_contact_id BIGINT NOT NULL AUTO_INCREMENT,
  customer_id BIGINT,
  contact_name VARCHAR(255),
  contact_phone VARCHAR(255),
  phone VARCHAR(255),
  phone_ext1 VARCHAR(255),
  email VARCHAR(255),
  email_ext1 VARCHAR(255),
  mobile VARCHAR(255),
  mobile_ext1 VARCHAR(255),
  title VARCHAR(255),
  yahoo VARCHAR(255),
  skype VARCHAR(255),
  description VARCHAR(255),
  gender VARCHAR(255),
  country_id BIGINT,
  zone_id BIGINT,
  state_id BIGINT,
  city_id BIGINT,
  district_id BIGINT,
  address VARCHAR(255),
  disp_status VARCHAR(255),
  PRIMARY KEY (customer_contact_id)
);

CREATE TABLE IF NOT EXISTS tbl_contacts (
  contact_id BIGINT NOT NULL AUTO_INCREMENT,
  contact_list_id BIGINT,
  contact_type VARCHAR(255),
  customer_id BIGINT,
  customer_contact_id BIGINT,
  contact_name VARCHAR(255),
  contact_phone VARCHAR(255),
  email VARCHAR(255),
  description VARCHAR(255),
  gender VARCHAR(255),
  mobile VARCHAR(255),
  phone VARCHAR(255),
  fax VARCHAR(255),
  company_name VARCHAR(255),
  title VARCHAR(255),
  country_id BIGINT,
  zone_id BIGINT,
  state_id BIGINT,
  city_id BIGINT,
  district_id BIGINT,
  address VARCHAR(255),
  disp_status VARCHAR(255),
  PRIMARY KEY (contact_id)
);

CREATE TABLE IF NOT EXISTS tbl_contact_lists (
  contact_list_id BIGINT NOT NULL AUTO_INCREMENT,
  list_type VARCHAR(255),
  list_name VARCHAR(255),
  total_contact INT,
  account_id BIGINT,
  disp_status VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (contact_list_id)
);

CREATE TABLE IF NOT EXISTS tbl_customer_images (
  customer_image_id BIGINT NOT NULL AUTO_INCREMENT,
  customer_id BIGINT,
  avatar_image_content LONGBLOB,
  image_position INT,
  is_default VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (customer_image_id)
);

-- Customer categories (completed by issue 9)
CREATE TABLE IF NOT EXISTS tbl_customer_categories (
  customer_category_id BIGINT NOT NULL AUTO_INCREMENT,
  category_name VARCHAR(255),
  tree_path VARCHAR(255),
  parent_id BIGINT DEFAULT 0,
  level_depth INT DEFAULT 0,
  is_default VARCHAR(255),
  disp_status VARCHAR(255),
  location_id BIGINT,
  account_id BIGINT,
  PRIMARY KEY (customer_category_id)
);

CREATE VIEW view_customers AS
SELECT c.customer_id, c.customer_code, c.customer_full_name, c.contact_phone, c.phone, c.mobile, c.fax, c.email,
  c.website, c.address, c.description, c.customer_category_id, g.category_name, g.tree_path, c.is_default, c.is_lead,
  c.disp_status, c.account_id, c.birthday, c.state_id, c.district_id, c.industry_id, c.reg_dttm, c.upd_dttm
FROM tbl_customers c LEFT JOIN tbl_customer_categories g ON g.customer_category_id = c.customer_category_id;

CREATE VIEW view_customer_balances AS
SELECT b.customer_balance_id, c.customer_id, c.customer_code, c.customer_full_name, c.contact_phone, c.phone, c.mobile,
  c.fax, c.email, c.website, c.address, c.description, c.customer_category_id, g.category_name, g.tree_path,
  c.is_default, c.is_lead, c.disp_status, c.account_id, b.account_no, b.location_id, b.location_name,
  b.balance_amount, b.loan_amount, b.turnover, CAST(b.loyalty_points AS SIGNED) AS loyalty_points
FROM tbl_customer_balances b JOIN tbl_customers c ON c.customer_id = b.customer_id
  LEFT JOIN tbl_customer_categories g ON g.customer_category_id = c.customer_category_id;

CREATE VIEW view_customer_contacts AS
SELECT p.customer_contact_id, p.contact_name, p.contact_phone, p.email, p.address, p.disp_status, c.customer_code,
  c.customer_full_name, c.company_name, c.customer_category_id, g.tree_path, c.industry_id, c.account_id,
  c.reg_dttm AS customer_reg_dttm
FROM tbl_customer_contacts p JOIN tbl_customers c ON c.customer_id = p.customer_id
  LEFT JOIN tbl_customer_categories g ON g.customer_category_id = c.customer_category_id;

-- Customer categories, cards, images, prepaid cards, users
CREATE TABLE IF NOT EXISTS tbl_customer_prepaid_cards (
  prepaid_card_id BIGINT NOT NULL AUTO_INCREMENT,
  customer_id BIGINT,
  card_number VARCHAR(255),
  card_code VARCHAR(255),
  pin_code VARCHAR(255),
  card_holder_name VARCHAR(255),
  contact_phone VARCHAR(255),
  email VARCHAR(255),
  birthday DATE,
  address VARCHAR(255),
  avatar_image_content LONGBLOB,
  signature_image_content LONGBLOB,
  issue_dttm DATETIME,
  expire_dttm DATETIME,
  disp_status VARCHAR(255),
  account_id BIGINT,
  reg_dttm DATETIME,
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (prepaid_card_id)
);

CREATE TABLE IF NOT EXISTS tbl_customer_users (
  customer_user_id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  user_name VARCHAR(255),
  user_password VARCHAR(255),
  disp_status VARCHAR(255),
  PRIMARY KEY (customer_user_id)
);

-- Contact lists, e-mails, attachments

CREATE TABLE IF NOT EXISTS tbl_attachments (
  attachment_id BIGINT NOT NULL AUTO_INCREMENT,
  attachment_name VARCHAR(255),
  file_name VARCHAR(255),
  file_type VARCHAR(255),
  file_url VARCHAR(255),
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (attachment_id)
);

CREATE TABLE IF NOT EXISTS tbl_email_attachments (
  email_id BIGINT,
  attachment_id BIGINT,
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (email_id, attachment_id)
);

CREATE TABLE IF NOT EXISTS tbl_sent_emails (
  sent_id BIGINT NOT NULL AUTO_INCREMENT,
  email_id BIGINT,
  contact_list_id BIGINT,
  to_name VARCHAR(255),
  to_email VARCHAR(255),
  to_type VARCHAR(255),
  sent_date DATETIME,
  receive_date DATETIME,
  reply_date DATETIME,
  disp_status VARCHAR(255),
  account_id BIGINT,
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (sent_id)
);

CREATE VIEW view_email_attachment AS
SELECT ea.email_id, ea.attachment_id, a.attachment_name, a.file_type, a.file_name, a.file_url
FROM tbl_email_attachments ea JOIN tbl_attachments a ON a.attachment_id = ea.attachment_id;

CREATE VIEW view_contact AS
SELECT c.contact_id, c.contact_list_id, c.contact_type, c.customer_id, c.customer_contact_id, c.contact_name, c.contact_phone,
  c.email, c.description, c.gender, c.mobile, c.phone, c.fax, c.company_name, c.title, c.country_id, c.zone_id, c.state_id,
  c.city_id, c.district_id, c.address, c.disp_status, cu.customer_code, cu.customer_full_name
FROM tbl_contacts c LEFT JOIN tbl_customers cu ON cu.customer_id = c.customer_id;

CREATE VIEW view_sent_email AS
SELECT s.sent_id, s.email_id, s.account_id, s.to_email, s.to_type, s.sent_date, s.disp_status,
  c.contact_name, c.company_name, c.contact_phone, c.customer_code, c.customer_full_name
FROM tbl_sent_emails s LEFT JOIN view_contact c ON c.contact_list_id = s.contact_list_id AND c.email = s.to_email;

-- POS, POS messages, notifications
CREATE TABLE IF NOT EXISTS tbl_pos (
  pos_id BIGINT NOT NULL AUTO_INCREMENT,
  pos_type VARCHAR(255),
  pos_code VARCHAR(255),
  pos_serial VARCHAR(255),
  pos_name VARCHAR(255),
  token_code INT,
  is_default VARCHAR(255),
  disp_status VARCHAR(255),
  location_id BIGINT,
  account_id BIGINT,
  account_no VARCHAR(255),
  reg_user VARCHAR(255),
  reg_dttm DATETIME,
  PRIMARY KEY (pos_id)
);

CREATE TABLE IF NOT EXISTS tbl_reset_pos (
  reset_pos_id BIGINT NOT NULL AUTO_INCREMENT,
  pos_serial VARCHAR(255),
  disp_status VARCHAR(255),
  location_id BIGINT,
  account_id BIGINT,
  reg_dttm DATETIME,
  PRIMARY KEY (reset_pos_id)
);

CREATE TABLE IF NOT EXISTS tbl_pos_messages (
  pos_message_id BIGINT NOT NULL AUTO_INCREMENT,
  send_name VARCHAR(255),
  to_pos VARCHAR(255),
  subject VARCHAR(255),
  content TEXT,
  send_date DATETIME,
  total_sent INT,
  total_read INT,
  disp_status VARCHAR(255),
  location_id BIGINT,
  account_id BIGINT,
  upd_user VARCHAR(255),
  upd_dttm DATETIME,
  PRIMARY KEY (pos_message_id)
);

CREATE TABLE IF NOT EXISTS tbl_notification_devices (
  notification_device_id BIGINT NOT NULL AUTO_INCREMENT,
  device_guid VARCHAR(255),
  device_type VARCHAR(255),
  device_name VARCHAR(255),
  device_serial VARCHAR(255),
  device_token VARCHAR(255),
  app_name VARCHAR(255),
  app_version VARCHAR(255),
  last_login_date DATETIME,
  disp_status VARCHAR(255),
  account_id BIGINT,
  account_no VARCHAR(255),
  upd_dttm DATETIME,
  PRIMARY KEY (notification_device_id)
);

CREATE TABLE IF NOT EXISTS tbl_notification_messages (
  notification_message_id BIGINT NOT NULL AUTO_INCREMENT,
  message_guid VARCHAR(255),
  message_content TEXT,
  send_date DATETIME,
  device_guid VARCHAR(255),
  device_type VARCHAR(255),
  device_name VARCHAR(255),
  device_serial VARCHAR(255),
  device_token VARCHAR(255),
  disp_status VARCHAR(255),
  account_id BIGINT,
  upd_user VARCHAR(255),
  upd_dttm DATETIME,
  PRIMARY KEY (notification_message_id)
);

-- Areas, tables, favourites, printers
CREATE TABLE IF NOT EXISTS tbl_areas (
  area_id BIGINT NOT NULL AUTO_INCREMENT,
  area_name VARCHAR(255),
  parent_id BIGINT,
  image_content LONGBLOB,
  location_id BIGINT,
  disp_status VARCHAR(255),
  PRIMARY KEY (area_id)
);

CREATE TABLE IF NOT EXISTS tbl_area_instances (
  area_instance_id BIGINT NOT NULL AUTO_INCREMENT,
  area_id BIGINT,
  instance_name VARCHAR(255),
  location_id BIGINT,
  disp_status VARCHAR(255),
  PRIMARY KEY (area_instance_id)
);

CREATE TABLE IF NOT EXISTS tbl_tables (
  table_id BIGINT NOT NULL AUTO_INCREMENT,
  area_id BIGINT,
  table_name VARCHAR(255),
  capacity INT,
  available VARCHAR(255),
  top_position INT,
  left_position INT,
  position INT,
  location_id BIGINT,
  disp_status VARCHAR(255),
  PRIMARY KEY (table_id)
);

CREATE TABLE IF NOT EXISTS tbl_printers (
  printer_id BIGINT NOT NULL AUTO_INCREMENT,
  printer_name VARCHAR(255),
  printer_type VARCHAR(255),
  ip_address VARCHAR(255),
  paper_size VARCHAR(255),
  location_id BIGINT,
  account_id BIGINT,
  account_no VARCHAR(255),
  disp_status VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (printer_id)
);

CREATE TABLE IF NOT EXISTS tbl_printer_products (
  printer_id BIGINT,
  product_id BIGINT,
  location_id BIGINT,
  account_id BIGINT,
  account_no VARCHAR(255),
  disp_status VARCHAR(255),
  reg_dttm DATETIME,
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (printer_id, product_id)
);

CREATE TABLE IF NOT EXISTS tbl_favourites (
  favourite_id BIGINT NOT NULL AUTO_INCREMENT,
  favourite_name VARCHAR(255),
  favourite_type VARCHAR(255),
  parent_id BIGINT,
  position INT,
  location_id BIGINT,
  account_id BIGINT,
  account_no VARCHAR(255),
  disp_status VARCHAR(255),
  PRIMARY KEY (favourite_id)
);

CREATE VIEW view_printer_products AS
SELECT pp.printer_id, pp.product_id, pr.printer_name, p.product_code, p.product_name, pp.account_id, pp.location_id,
  pp.disp_status
FROM tbl_printer_products pp JOIN tbl_printers pr ON pr.printer_id = pp.printer_id
  LEFT JOIN tbl_products p ON p.product_id = pp.product_id;

CREATE VIEW view_favourite_products AS
SELECT f.favourite_item_id, f.favourite_id, f.item_id, f.item_type, f.position, p.product_code, p.product_name, p.price,
  p.disp_status
FROM tbl_favourite_items f JOIN tbl_products p ON p.product_id = f.item_id
WHERE f.item_type IN ('2', '3');

-- Promotions

CREATE TABLE IF NOT EXISTS tbl_promotion_categories (
  promotion_category_id BIGINT NOT NULL AUTO_INCREMENT,
  category_code VARCHAR(255),
  category_name VARCHAR(255),
  description VARCHAR(255),
  account_id BIGINT,
  location_id BIGINT,
  disp_status VARCHAR(255),
  PRIMARY KEY (promotion_category_id)
);

CREATE TABLE IF NOT EXISTS tbl_promotion_details (
  promotion_detail_id BIGINT NOT NULL AUTO_INCREMENT,
  promotion_program_id BIGINT,
  promotion_detail_type VARCHAR(255),
  product_id BIGINT,
  product_category_id BIGINT,
  discount_amount DECIMAL(19,4),
  discount_percent DECIMAL(19,4),
  maximum_discount DECIMAL(19,4),
  buy_product_id BIGINT,
  buy_amount DECIMAL(19,4),
  buy_minimum_amount DECIMAL(19,4),
  description VARCHAR(255),
  disp_status VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (promotion_detail_id)
);

CREATE TABLE IF NOT EXISTS tbl_promotion_objects (
  promotion_object_id BIGINT NOT NULL AUTO_INCREMENT,
  promotion_program_id BIGINT,
  promotion_object_type VARCHAR(255),
  customer_id BIGINT,
  customer_category_id BIGINT,
  loyalty_category_id BIGINT,
  object_begin_date DATETIME,
  object_end_date DATETIME,
  account_id BIGINT,
  description VARCHAR(255),
  disp_status VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (promotion_object_id)
);

CREATE TABLE IF NOT EXISTS tbl_promotion_programs (
  promotion_program_id BIGINT NOT NULL AUTO_INCREMENT,
  promotion_name VARCHAR(255),
  begin_date DATETIME,
  end_date DATETIME,
  apply_rule VARCHAR(255),
  account_id BIGINT,
  location_id BIGINT,
  description VARCHAR(255),
  disp_status VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (promotion_program_id)
);

CREATE TABLE IF NOT EXISTS tbl_promotion_promt_payments (
  promotion_promt_payment_id BIGINT NOT NULL AUTO_INCREMENT,
  within_day INT,
  bonus_discount_amount DECIMAL(19,4),
  bonus_discount_percent DECIMAL(19,4),
  from_date DATETIME,
  to_date DATETIME,
  account_id BIGINT,
  description VARCHAR(255),
  disp_status VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (promotion_promt_payment_id)
);

-- Each active detail of a program with each of its active targets
CREATE VIEW view_promotions AS
SELECT p.promotion_program_id, d.promotion_detail_id, o.promotion_object_id, p.account_id, p.location_id, p.disp_status,
  p.begin_date, p.end_date, o.object_begin_date, o.object_end_date, d.product_id, d.product_category_id,
  o.customer_id, o.customer_category_id
FROM tbl_promotion_programs p
JOIN tbl_promotion_details d ON d.promotion_program_id = p.promotion_program_id AND d.disp_status != '9'
JOIN tbl_promotion_objects o ON o.promotion_program_id = p.promotion_program_id AND o.disp_status != '9';

-- Each program with each of its active targets
CREATE VIEW view_promotion_objects AS
SELECT p.promotion_program_id, o.promotion_object_id, p.account_id, p.location_id, p.disp_status,
  p.begin_date, p.end_date, o.object_begin_date, o.object_end_date, o.customer_id, o.customer_category_id
FROM tbl_promotion_programs p
JOIN tbl_promotion_objects o ON o.promotion_program_id = p.promotion_program_id AND o.disp_status != '9';

-- Targets of the programs with their customer or category
CREATE VIEW view_promotion_object_customers AS
SELECT o.promotion_object_id, o.promotion_program_id, o.promotion_object_type, o.account_id, o.disp_status, o.customer_id,
  c.customer_code, c.customer_full_name
FROM tbl_promotion_objects o JOIN tbl_customers c ON c.customer_id = o.customer_id;

CREATE VIEW view_promotion_object_customer_categories AS
SELECT o.promotion_object_id, o.promotion_program_id, o.promotion_object_type, o.account_id, o.disp_status,
  o.customer_category_id, g.category_name
FROM tbl_promotion_objects o JOIN tbl_customer_categories g ON g.customer_category_id = o.customer_category_id;

CREATE VIEW view_promotion_object_loyalty_categories AS
SELECT o.promotion_object_id, o.promotion_program_id, o.promotion_object_type, o.account_id, o.disp_status,
  o.loyalty_category_id, g.category_name
FROM tbl_promotion_objects o JOIN tbl_customer_categories g ON g.customer_category_id = o.loyalty_category_id;

-- Details of the programs with their product or product category
CREATE VIEW view_promotion_detail_product_discounts AS
SELECT d.promotion_detail_id, d.promotion_program_id, d.promotion_detail_type, d.disp_status, d.product_id, p.product_name
FROM tbl_promotion_details d LEFT JOIN tbl_products p ON p.product_id = d.product_id;

CREATE VIEW view_promotion_detail_product_category_discounts AS
SELECT d.promotion_detail_id, d.promotion_program_id, d.promotion_detail_type, d.disp_status, d.product_category_id,
  g.category_name
FROM tbl_promotion_details d LEFT JOIN tbl_product_categories g ON g.product_category_id = d.product_category_id;

CREATE VIEW view_promotion_detail_product_allowances AS
SELECT d.promotion_detail_id, d.promotion_program_id, d.promotion_detail_type, d.disp_status, d.product_id,
  p.product_name, d.buy_product_id, b.product_name AS buy_product_name
FROM tbl_promotion_details d LEFT JOIN tbl_products p ON p.product_id = d.product_id
  LEFT JOIN tbl_products b ON b.product_id = d.buy_product_id;

-- Action log, banners, getting started, invoice templates, suppliers
CREATE TABLE IF NOT EXISTS tbl_action_logs (
  action_log_id BIGINT NOT NULL AUTO_INCREMENT,
  action_type VARCHAR(255),
  action_date DATETIME,
  user_name VARCHAR(255),
  user_full_name VARCHAR(255),
  object_id BIGINT,
  object_type VARCHAR(255),
  object_code VARCHAR(255),
  object_name VARCHAR(255),
  parent_id BIGINT,
  parent_type VARCHAR(255),
  parent_code VARCHAR(255),
  parent_name VARCHAR(255),
  field_id BIGINT,
  field_type VARCHAR(255),
  field_code VARCHAR(255),
  field_name VARCHAR(255),
  location_id BIGINT,
  location_name VARCHAR(255),
  old_value TEXT,
  new_value TEXT,
  change_value TEXT,
  account_id BIGINT,
  account_no VARCHAR(255),
  reg_dttm DATETIME,
  PRIMARY KEY (action_log_id)
);

CREATE TABLE IF NOT EXISTS tbl_banners (
  banner_id BIGINT NOT NULL AUTO_INCREMENT,
  disp_status VARCHAR(255),
  upd_dttm DATETIME,
  PRIMARY KEY (banner_id)
);

CREATE TABLE IF NOT EXISTS tbl_getting_started (
  getting_started_id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  user_id BIGINT,
  user_name VARCHAR(255),
  user_full_name VARCHAR(255),
  PRIMARY KEY (getting_started_id)
);

CREATE TABLE IF NOT EXISTS tbl_invoice_templates (
  template_id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  location_id BIGINT,
  template_type VARCHAR(255),
  is_default VARCHAR(255),
  disp_status VARCHAR(255),
  upd_dttm DATETIME,
  PRIMARY KEY (template_id)
);

CREATE TABLE IF NOT EXISTS tbl_suppliers (
  supplier_id BIGINT NOT NULL AUTO_INCREMENT,
  supplier_name VARCHAR(255),
  account_id BIGINT,
  account_no VARCHAR(255),
  location_id BIGINT,
  state_id BIGINT,
  email VARCHAR(255),
  phone VARCHAR(255),
  fax VARCHAR(255),
  address VARCHAR(255),
  description VARCHAR(255),
  is_default VARCHAR(255),
  disp_status VARCHAR(255),
  reg_user VARCHAR(255),
  upd_dttm DATETIME,
  upd_user VARCHAR(255),
  PRIMARY KEY (supplier_id)
);

CREATE OR REPLACE VIEW view_suppliers AS
SELECT s.supplier_id, s.supplier_name, s.account_id, s.account_no, s.location_id, b.location_name, s.state_id,
  s.email, s.phone, s.address, s.is_default, s.disp_status, b.balance_amount, b.loan_amount
FROM tbl_suppliers s LEFT JOIN tbl_supplier_balances b ON b.supplier_id = s.supplier_id;

