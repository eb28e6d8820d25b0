/*
 * Holds one row of the view_product_categories table as a JPA entity, with a getter and setter per
 * column. convertBean turns that row into a new ProductCategory by copying the column values over
 * one by one. locationName is the only field it does not copy. The id is marked as
 * database-generated, so an instance built in code has a null productCategoryId until a value is
 * set or assigned on insert.
 */
package ez.store.maintenance.ejb.entity.vo;

import ez.store.maintenance.ejb.entity.ProductCategory;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 產品分類
 */
@Entity
@Table(name = "view_product_categories")
public class ViewProductCategory implements Serializable
{
    /**
     * Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * IDENTITY means the database assigns this key when a row is inserted, so it stays null on a
     * fresh instance until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "product_category_id")
    private Long productCategoryId;

    @Column(name = "account_id")
    private Long accountId;

    @Column(name = "account_no")
    private String accountNo;

    @Column(name = "category_name")
    private String categoryName;

    /**
     * BigDecimal keeps the rate as an exact decimal; the annotation gives no precision or scale,
     * so the column definition decides them.
     */
    @Column(name = "commission_rate")
    private BigDecimal commissionRate;

    @Lob
    @Column(name = "description")
    private String description;

    @Column(name = "disp_status")
    private String dispStatus;

    /**
     * Kept as a String rather than a boolean, so the column's stored text is passed through
     * unchanged by the getter and convertBean.
     */
    @Column(name = "is_default")
    private String isDefault;

    @Column(name = "lang_id")
    private Long langId;

    /**
     * A primitive int, so a new instance reads 0 here and the field cannot hold null the way the
     * Long columns can.
     */
    @Column(name = "level_depth")
    private int levelDepth;

    @Column(name = "link_rewrite")
    private String linkRewrite;

    /**
     * Same exact-decimal handling as commissionRate, with no precision or scale given here.
     */
    @Column(name = "margin_rate")
    private BigDecimal marginRate;

    @Column(name = "meta_description")
    private String metaDescription;

    @Column(name = "meta_keywords")
    private String metaKeywords;

    @Column(name = "meta_title")
    private String metaTitle;

    /**
     * A Long, so it can be null; it is copied as-is into ProductCategory by convertBean.
     */
    @Column(name = "parent_id")
    private Long parentId;

    /**
     * TIMESTAMP keeps both the date and the time of day, not just the calendar date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "reg_dttm")
    private Date regDttm;

    @Column(name = "reg_user")
    private String regUser;

    @Column(name = "tree_path")
    private String treePath;

    /**
     * Mapped like regDttm, keeping date and time together.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "upd_dttm")
    private Date updDttm;

    @Column(name = "upd_user")
    private String updUser;

    /**
     * Copied into ProductCategory by convertBean, unlike locationName below.
     */
    @Column(name = "location_id")
    private Long locationId;

    @Column(name = "product_balance_option")
    private String productBalanceOption;

    @Column(name = "sell_negative_option")
    private String sellNegativeOption;

    @Column(name = "wholesale_price_option")
    private String wholesalePriceOption;

    /**
     * Has a getter and setter here but no matching setter call in convertBean, so it is absent
     * from the converted ProductCategory.
     */
    @Column(name = "location_name")
    private String locationName;

    public Long getProductCategoryId()
    {
	return productCategoryId;
    }

    public void setProductCategoryId(Long productCategoryId)
    {
	this.productCategoryId = productCategoryId;
    }

    public Long getAccountId()
    {
	return accountId;
    }

    public void setAccountId(Long accountId)
    {
	this.accountId = accountId;
    }

    public String getAccountNo()
    {
	return accountNo;
    }

    public void setAccountNo(String accountNo)
    {
	this.accountNo = accountNo;
    }

    public String getCategoryName()
    {
	return categoryName;
    }

    public void setCategoryName(String categoryName)
    {
	this.categoryName = categoryName;
    }

    public BigDecimal getCommissionRate()
    {
	return commissionRate;
    }

    public void setCommissionRate(BigDecimal commissionRate)
    {
	this.commissionRate = commissionRate;
    }

    public String getDescription()
    {
	return description;
    }

    public void setDescription(String description)
    {
	this.description = description;
    }

    public String getDispStatus()
    {
	return dispStatus;
    }

    public void setDispStatus(String dispStatus)
    {
	this.dispStatus = dispStatus;
    }

    public Long getLangId()
    {
	return langId;
    }

    public void setLangId(Long langId)
    {
	this.langId = langId;
    }

    /**
     * Returns 0 when the value was never set, because the field is a primitive int.
     */
    public int getLevelDepth()
    {
	return levelDepth;
    }

    public void setLevelDepth(int levelDepth)
    {
	this.levelDepth = levelDepth;
    }

    public String getLinkRewrite()
    {
	return linkRewrite;
    }

    public void setLinkRewrite(String linkRewrite)
    {
	this.linkRewrite = linkRewrite;
    }

    public BigDecimal getMarginRate()
    {
	return marginRate;
    }

    public void setMarginRate(BigDecimal marginRate)
    {
	this.marginRate = marginRate;
    }

    public String getMetaDescription()
    {
	return metaDescription;
    }

    public void setMetaDescription(String metaDescription)
    {
	this.metaDescription = metaDescription;
    }

    public String getMetaKeywords()
    {
	return metaKeywords;
    }

    public void setMetaKeywords(String metaKeywords)
    {
	this.metaKeywords = metaKeywords;
    }

    public String getMetaTitle()
    {
	return metaTitle;
    }

    public void setMetaTitle(String metaTitle)
    {
	this.metaTitle = metaTitle;
    }

    public Long getParentId()
    {
	return parentId;
    }

    public void setParentId(Long parentId)
    {
	this.parentId = parentId;
    }

    public Date getRegDttm()
    {
	return regDttm;
    }

    public void setRegDttm(Date regDttm)
    {
	this.regDttm = regDttm;
    }

    public String getRegUser()
    {
	return regUser;
    }

    public void setRegUser(String regUser)
    {
	this.regUser = regUser;
    }

    public String getTreePath()
    {
	return treePath;
    }

    public void setTreePath(String treePath)
    {
	this.treePath = treePath;
    }

    public Date getUpdDttm()
    {
	return updDttm;
    }

    public void setUpdDttm(Date updDttm)
    {
	this.updDttm = updDttm;
    }

    public String getUpdUser()
    {
	return updUser;
    }

    public void setUpdUser(String updUser)
    {
	this.updUser = updUser;
    }

    public String getIsDefault()
    {
	return isDefault;
    }

    public void setIsDefault(String isDefault)
    {
	this.isDefault = isDefault;
    }

    public Long getLocationId()
    {
	return locationId;
    }

    public void setLocationId(Long locationId)
    {
	this.locationId = locationId;
    }

    public String getProductBalanceOption()
    {
	return productBalanceOption;
    }

    public void setProductBalanceOption(String productBalanceOption)
    {
	this.productBalanceOption = productBalanceOption;
    }

    public String getSellNegativeOption()
    {
	return sellNegativeOption;
    }

    public void setSellNegativeOption(String sellNegativeOption)
    {
	this.sellNegativeOption = sellNegativeOption;
    }

    public String getWholesalePriceOption()
    {
	return wholesalePriceOption;
    }

    public void setWholesalePriceOption(String wholesalePriceOption)
    {
	this.wholesalePriceOption = wholesalePriceOption;
    }

    public String getLocationName()
    {
	return locationName;
    }

    public void setLocationName(String locationName)
    {
	this.locationName = locationName;
    }

    /**
     * Builds a fresh ProductCategory on every call and fills it from this row's fields; nothing is
     * read back from the result, so later changes to either object do not flow through this
     * method.
     */
    public ProductCategory convertBean()
    {
	ProductCategory productCategory = new ProductCategory();

	// The id is copied too, so the result carries the same productCategoryId as this row rather
	// than a null one.
	productCategory.setProductCategoryId(this.productCategoryId);
	productCategory.setAccountId(this.accountId);
	productCategory.setAccountNo(this.accountNo);
	productCategory.setCategoryName(this.categoryName);
	productCategory.setCommissionRate(this.commissionRate);
	productCategory.setDescription(this.description);
	productCategory.setDispStatus(this.dispStatus);
	// isDefault is set here, between dispStatus and langId, following the ProductCategory setter
	// names.
	productCategory.setIsDefault(this.isDefault);
	productCategory.setLangId(this.langId);
	// levelDepth passes through as a primitive, so an unset value arrives as 0 on the result.
	productCategory.setLevelDepth(this.levelDepth);
	productCategory.setLinkRewrite(this.linkRewrite);
	productCategory.setMarginRate(this.marginRate);
	productCategory.setMetaDescription(this.metaDescription);
	productCategory.setMetaKeywords(this.metaKeywords);
	productCategory.setMetaTitle(this.metaTitle);
	productCategory.setParentId(this.parentId);
	// The Date objects are handed to the setters as references taken straight from this row's
	// fields.
	productCategory.setRegDttm(this.regDttm);
	productCategory.setRegUser(this.regUser);
	productCategory.setTreePath(this.treePath);
	productCategory.setUpdDttm(this.updDttm);
	productCategory.setUpdUser(this.updUser);
	// The three option Strings that follow are copied after locationId; locationName is left out
	// of the copy.
	productCategory.setLocationId(this.locationId);
	productCategory.setProductBalanceOption(this.productBalanceOption);
	productCategory.setSellNegativeOption(this.sellNegativeOption);
	productCategory.setWholesalePriceOption(this.wholesalePriceOption);

	// The returned object holds every copied column value; its location name, if it has one, stays
	// at whatever ProductCategory sets by default.
	return productCategory;
    }
}
