/*
 * Checks product categories kept as a tree. Each row stores its parent id (0 for a root), its
 * depth and a tree path of ancestor ids joined by commas. The tests cover moving a category with
 * its subtree, listing in tree order, filtered and view queries, name checks, insert-or-update by
 * id, and the rule that only a category with no children and no products can be deleted. The
 * helpers compute the tree fields as the service is expected to store them, so table rows can be
 * compared directly.
 */
package ez.store.maintenance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import ez.store.authenticate.ejb.session.manager.bean.Criteria;
import ez.store.maintenance.ejb.entity.Product;
import ez.store.maintenance.ejb.entity.ProductCategory;
import ez.store.maintenance.ejb.entity.vo.ViewProductCategory;
import ez.store.maintenance.ejb.session.service.IProductCategoryService;
import ez.store.maintenance.ejb.session.service.IProductService;
import ez.store.maintenance.ejb.session.service.bean.ProductCategoryServiceBean;
import ez.store.maintenance.ejb.session.service.bean.ProductServiceBean;

/** J17: product categories through IProductCategoryService (and IProductService.deleteProductCategory). */
public class ProductCategoryServiceTest {
	private static final Long ACCOUNT = 7001L;
	private static IProductCategoryService service;

	@BeforeClass
	public static void deploy() throws Exception {
		service = Deployed.service(ProductCategoryServiceBean.class);
	}

	/**
	 * Builds and stores an active category under the given parent, or as a root when parent is
	 * null.
	 */
	private static ProductCategory category(Long location, String name, ProductCategory parent) {
		ProductCategory category = new ProductCategory();
		category.setAccountId(ACCOUNT);
		category.setLocationId(location);
		category.setCategoryName(name);
		category.setDispStatus("1");
		category.setParentId(parent == null ? 0L : parent.getProductCategoryId());
		category.setLevelDepth(parent == null ? 0 : parent.getLevelDepth() + 1);
		category.setTreePath(parent == null ? "" : path(parent));
		return (ProductCategory) service.persist(category);
	}

	/**
	 * Appends the parent's id to the parent's tree path; a root parent with id 10 gives 10, and
	 * its child 12 then passes 10,12 to its own children.
	 */
	private static String path(ProductCategory parent) {
		return parent.getTreePath().isEmpty() ? "" + parent.getProductCategoryId() : parent.getTreePath() + "," + parent.getProductCategoryId();
	}

	/**
	 * Sets the same tree fields for a new parent on the object in memory only; the caller must
	 * send it to the service.
	 */
	private static ProductCategory moved(ProductCategory category, ProductCategory parent) {
		category.setParentId(parent == null ? 0L : parent.getProductCategoryId());
		category.setLevelDepth(parent == null ? 0 : parent.getLevelDepth() + 1);
		category.setTreePath(parent == null ? "" : path(parent));
		category.setUpdUser("mover");
		category.setUpdDttm(new Date());
		return category;
	}

	/**
	 * Returns parent id, tree path and depth from the table, so assertions see what was stored
	 * rather than the in-memory object.
	 */
	private static Object[] row(ProductCategory category) throws Exception {
		return Deployed.rows("select parent_id, tree_path, level_depth from tbl_product_categories where product_category_id = ?",
				category.getProductCategoryId()).get(0);
	}

	private static List<String> names(List<ProductCategory> categories) {
		return categories.stream().map(ProductCategory::getCategoryName).collect(Collectors.toList());
	}

	@Test
	public void movingACategoryCarriesItsSubtree() throws Exception {
		ProductCategory food = category(7101L, "Food", null);
		ProductCategory drink = category(7101L, "Drink", null);
		ProductCategory fruit = category(7101L, "Fruit", food);
		ProductCategory apple = category(7101L, "Apple", fruit);
		ProductCategory red = category(7101L, "Red apple", apple);

		assertEquals(0, service.updateProductCategory(moved(fruit, drink)));
		// With Drink as id 2 and Fruit as 3, Fruit stores parent 2, path 2 and depth 1, Apple
		// stores path 2,3 and depth 2, and Red apple's depth rises to 3, so all descendants are
		// rewritten.
		assertArrayEquals(new Object[] { drink.getProductCategoryId(), "" + drink.getProductCategoryId(), 1 }, row(fruit));
		assertArrayEquals(new Object[] { fruit.getProductCategoryId(), drink.getProductCategoryId() + "," + fruit.getProductCategoryId(), 2 }, row(apple));
		assertEquals(drink.getProductCategoryId() + "," + fruit.getProductCategoryId() + "," + apple.getProductCategoryId(), row(red)[1]);
		assertEquals(3, row(red)[2]);

		assertEquals(0, service.updateProductCategory(moved(fruit, null)));
		// Moving Fruit to the root shortens each descendant's path and depth by one level.
		assertArrayEquals(new Object[] { fruit.getProductCategoryId(), "" + fruit.getProductCategoryId(), 1 }, row(apple));
		assertEquals(2, row(red)[2]);

		// under its own descendant: refused, nothing moves
		assertEquals(-1, service.updateProductCategory(moved(fruit, apple)));
		// The in-memory Fruit was changed by moved, but the row keeps its root values.
		assertArrayEquals(new Object[] { 0L, "", 0 }, row(fruit));
	}

	@Test
	public void listsComeAsATreeAndNamesAreUniquePerStore() throws Exception {
		ProductCategory tools = category(7102L, "Tools", null);
		ProductCategory books = category(7102L, "Books", null);
		ProductCategory hammers = category(7102L, "Hammers", tools);
		category(7102L, "Novels", books);
		category(7102L, "Claw hammers", hammers);
		ProductCategory hidden = category(7102L, "Atlases", books);
		hidden.setDispStatus("9");
		service.merge(hidden);

		List<String> tree = names(service.getProductCategories(ACCOUNT, 7102L));
		// Children follow their parent depth first, Atlases with status 9 is left out, and Tools
		// precedes Books, so roots are not sorted by name.
		assertEquals(java.util.Arrays.asList("Tools", "Hammers", "Claw hammers", "Books", "Novels"), tree);

		Map<Criteria, Object> filter = new HashMap<>();
		filter.put(new Criteria("locationId", "="), 7102L);
		filter.put(new Criteria("categoryName", "like"), "ammer");
		// The like operator matches the text anywhere in the name.
		assertEquals(java.util.Arrays.asList("Hammers", "Claw hammers"), names(service.getAllProductCategory(filter, null)));
		assertTrue(names(service.getAllProductCategory()).containsAll(tree));

		// The view reads the location name, so a location row for the store is needed first.
		Deployed.rows("insert into tbl_locations (location_id, location_name) values (7102, 'Hanoi')");
		// Removing with a new Criteria works only if Criteria instances compare equal by field and
		// operator; otherwise the like filter would stay and the lookup would find nothing.
		filter.remove(new Criteria("categoryName", "like"));
		filter.put(new Criteria("categoryName", "="), "Novels");
		ViewProductCategory view = (ViewProductCategory) service.getAllObject(ViewProductCategory.class, filter).get(0);
		assertEquals("Hanoi", view.getLocationName());
		assertEquals(books.getProductCategoryId(), view.convertBean().getParentId());

		assertEquals(1, service.getProductCategoryByName(7102L, null, "Hammers").size());
		// The second argument leaves out the category with that id, so a name checked against its
		// own category counts as free.
		assertTrue(service.getProductCategoryByName(7102L, hammers.getProductCategoryId(), "Hammers").isEmpty());
		// A category with status 9 does not hold its name.
		assertTrue(service.getProductCategoryByName(7102L, null, "Atlases").isEmpty());
	}

	@Test
	public void updateWithIdInsertsOrUpdates() throws Exception {
		ProductCategory toys = category(7103L, "Toys", null);
		toys.setCategoryName("Games");
		// Renaming returns the category id as an int.
		assertEquals(toys.getProductCategoryId().intValue(), service.updateProductCategoryWithId(toys));
		assertEquals("Games", Deployed.rows("select category_name from tbl_product_categories where product_category_id = ?",
				toys.getProductCategoryId()).get(0)[0]);
		// under its own descendant: refused, as updateProductCategory refuses it
		ProductCategory models = category(7103L, "Models", toys);
		assertEquals(-1, service.updateProductCategoryWithId(moved(toys, models)));
		assertArrayEquals(new Object[] { 0L, "", 0 }, row(toys));

		ProductCategory fresh = new ProductCategory();
		fresh.setProductCategoryId(toys.getProductCategoryId() + 1000);
		fresh.setLocationId(7103L);
		fresh.setCategoryName("Puzzles");
		fresh.setParentId(0L);
		fresh.setTreePath("");
		// An id not yet stored makes the call insert the category, and it returns that id.
		assertEquals(fresh.getProductCategoryId().intValue(), service.updateProductCategoryWithId(fresh));
		assertEquals("Puzzles", Deployed.rows("select category_name from tbl_product_categories where product_category_id = ?",
				fresh.getProductCategoryId()).get(0)[0]);
	}

	@Test
	public void onlyAnEmptyUnusedCategoryCanBeDeleted() throws Exception {
		ProductCategory garden = category(7104L, "Garden", null);
		ProductCategory seeds = category(7104L, "Seeds", garden);
		ProductCategory pots = category(7104L, "Pots", null);
		// Garden has the child Seeds, so it can't be deleted; Seeds has neither children nor
		// products.
		assertFalse(service.validateDeleteCategory(garden.getProductCategoryId()));
		assertTrue(service.validateDeleteCategory(seeds.getProductCategoryId()));

		Product product = new Product();
		product.setProductName("Clay pot");
		product.setDefaultProductCategoryId(pots.getProductCategoryId());
		product.setDispStatus("1");
		product.setPrice(BigDecimal.ONE);
		service.persist(product);
		// Pots is the default category of a product, which also blocks deletion.
		assertFalse(service.validateDeleteCategory(pots.getProductCategoryId()));

		IProductService products = Deployed.service(ProductServiceBean.class);
		// Deletion goes through the product service and removes the row; Garden, with no child
		// left, then becomes deletable.
		assertEquals(0, products.deleteProductCategory(seeds.getProductCategoryId()));
		assertTrue(Deployed.rows("select 1 from tbl_product_categories where product_category_id = ?", seeds.getProductCategoryId()).isEmpty());
		assertTrue(service.validateDeleteCategory(garden.getProductCategoryId()));
	}
}
