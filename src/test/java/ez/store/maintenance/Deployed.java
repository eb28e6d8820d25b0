/*
 * Starts one embedded EJB container per JVM on the first request and hands out remote service
 * proxies by JNDI name. The container only starts after the test database has been rebuilt from
 * the schema.sql resource. Test classes call service from their @BeforeClass methods. Because the
 * check on container is synchronized, only the first call drops and recreates the database and
 * boots the container. Later calls only do the lookup. rows runs raw SQL over a fresh JDBC
 * connection, so tests can check or change tables outside the services.
 */
package ez.store.maintenance;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * The module deployed once per test run in the embedded OpenEJB container, over a test database
 * made afresh from schema.sql. Services are looked up by their remote names, as a client does.
 */
public final class Deployed {
	/**
	 * Can be overridden with -Dtest.jdbc.url. The part after the last slash is the database name
	 * that createDatabase drops and recreates.
	 */
	public static final String URL = System.getProperty("test.jdbc.url", "jdbc:mariadb://127.0.0.1:3306/ez_maintenance_test");

	private static EJBContainer container;

	private Deployed() {
	}

	@SuppressWarnings("unchecked")
	public static synchronized <T> T service(Class<?> serviceBean) throws Exception {
		// Null only before the first call, so the database is rebuilt at most once per run.
		if (container == null) {
			createDatabase();
			Properties p = new Properties();
			// Defines the DataSource resource MaintenanceDS used by the deployed beans; the next
			// keys configure its driver and URL.
			p.put("MaintenanceDS", "new://Resource?type=DataSource");
			p.put("MaintenanceDS.JdbcDriver", "org.mariadb.jdbc.Driver");
			p.put("MaintenanceDS.JdbcUrl", URL);
			p.put("MaintenanceDS.UserName", "root");
			p.put("MaintenanceDS.Password", "");
			container = EJBContainer.createEJBContainer(p);
		}
		Properties p = new Properties();
		p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
		// The name is the bean's simple class name plus "Remote", e.g. CustomerUserServiceBean
		// gives "CustomerUserServiceBeanRemote". The cast is unchecked, so a wrong target type
		// fails only at the caller's assignment.
		return (T) new InitialContext(p).lookup(serviceBean.getSimpleName() + "Remote");
	}

	/** Rows of a plain SQL query on the test database, each as an array of its columns. */
	public static List<Object[]> rows(String sql, Object... params) throws Exception {
		try (Connection c = DriverManager.getConnection(URL, "root", "");
				java.sql.PreparedStatement s = c.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				s.setObject(i + 1, params[i]);
			}
			List<Object[]> rows = new ArrayList<>();
			// execute returns false for statements without a result set, such as DDL or inserts,
			// and the method then returns an empty list.
			if (s.execute()) {
				ResultSet r = s.getResultSet();
				while (r.next()) {
					Object[] row = new Object[r.getMetaData().getColumnCount()];
					for (int i = 0; i < row.length; i++) {
						row[i] = r.getObject(i + 1);
					}
					rows.add(row);
				}
			}
			return rows;
		}
	}

	private static void createDatabase() throws Exception {
		// For the default URL this gives "ez_maintenance_test". The URL up to the slash is used
		// below to connect before that database exists.
		String db = URL.substring(URL.lastIndexOf('/') + 1);
		String script;
		try (InputStream in = Deployed.class.getResourceAsStream("/schema.sql")) {
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// script as one token.
			script = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
		}
		try (Connection c = DriverManager.getConnection(URL.substring(0, URL.lastIndexOf('/') + 1), "root", "");
				Statement s = c.createStatement()) {
			s.execute("DROP DATABASE IF EXISTS " + db);
			s.execute("CREATE DATABASE " + db + " CHARACTER SET utf8mb4");
			s.execute("USE " + db);
			String delimiter = ";";
			StringBuilder statement = new StringBuilder();
			for (String line : script.split("\n")) {
				// A DELIMITER line switches the statement terminator, for example around routine
				// bodies that contain semicolons, and is itself not sent to the server.
				if (line.trim().toUpperCase().startsWith("DELIMITER")) {
					delimiter = line.trim().substring(9).trim();
					continue;
				}
				statement.append(line).append('\n');
				// Lines accumulate until one ends with the current delimiter, which is stripped
				// before execution. Text after the last delimiter is never executed.
				if (line.trim().endsWith(delimiter)) {
					String sql = statement.toString().trim();
					s.execute(sql.substring(0, sql.length() - delimiter.length()));
					statement.setLength(0);
				}
			}
		}
	}
}
