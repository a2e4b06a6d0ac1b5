/*
 * Maps Order objects to the SQLite table `Order` for the Orma library. It supplies the table and
 * index DDL, one ColumnDef per column, the code that turns an Order into insert arguments, and the
 * code that turns a cursor row back into an Order. Every positional list here uses the same
 * fourteen-column order, ending with id: the result columns, getColumns, the CREATE TABLE text,
 * the INSERT column list, the bind positions, the argument array and the cursor offsets. A column
 * change must be made in all of them together, or values land in the wrong column. One shared
 * instance is kept in INSTANCE.
 */
package bar.jis.jis03.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.internal.Schemas;
import com.github.gfx.android.orma.internal.Aliases;

import java.util.Arrays;
import java.util.List;

import com.github.gfx.android.orma.core.DatabaseStatement;

public class Order_Schema implements Schema<Order> {
	/**
	 * Final and null, so getTableAlias and getEscapedTableAlias always return null and
	 * getSelectFromTableClause never adds an AS clause.
	 */
	private final String alias = null;

	/**
	 * Built when the class is first initialized; it holds whatever Schemas.register returns for a
	 * fresh schema, so callers can share one instance instead of constructing their own.
	 */
	final public static Order_Schema INSTANCE = Schemas.register(new Order_Schema());

	/**
	 * Filled once in the constructor; its order is the order in which newModelFromCursor reads
	 * cursor positions.
	 */
	final private String[] defaultResultColumns;

	public Order_Schema() {
		this(null);
	}

	/**
	 * Schemas for table `Order`
	 */
	public Order_Schema(Aliases.ColumnPath path) {
		// Java runs every instance field initializer, including the ColumnDef fields declared
		// further down, before this constructor body, so each column object already exists here.
		// The order fixes the cursor layout: isPreOrder is read at the offset and id at offset +
		// 13.
		this.defaultResultColumns = new String[]{isPreOrder.getQualifiedName(), putAt.getQualifiedName(), orderId.getQualifiedName(), orderTime.getQualifiedName(), putTime.getQualifiedName(), isSimbolicOrder.getQualifiedName(), num.getQualifiedName(), density.getQualifiedName(), status.getQualifiedName(), orderCondition.getQualifiedName(), reorder.getQualifiedName(), group.getQualifiedName(), menu.getQualifiedName(), id.getQualifiedName()};
	}

	/**
	 * Model class type
	 */
	@Override
	public Class<Order> getModelClass() {
		return Order.class;
	}

	/**
	 * Table name (Cannot be null)
	 */
	@Override
	public String getTableName() {
		return "Order";
	}

	/**
	 * Table name (escaped)
	 */
	@Override
	public String getEscapedTableName() {
		// Backticks are required because ORDER is an SQL keyword; unquoted, the table name would
		// not parse. The column `group` is quoted for the same reason in the SQL below.
		return "`" + getTableName() + "`";
	}

	/**
	 * Table alias (nullable)
	 */
	public String getTableAlias() {
		return alias;
	}

	/**
	 * Escaped table alias (nullable)
	 */
	@Override
	public String getEscapedTableAlias() {
		return alias != null ? "`" + alias + "`" : null;
	}


	/**
	 * IF EXISTS lets this statement run without error when the table has not been created yet.
	 */
	public String getDropTableStatement() {
		return "DROP TABLE IF EXISTS `Order`";
	}
	/**
	 * SQL statement to create the table.
	 */
	@Override
	public String getCreateTableStatement() {
		// NOT NULL appears exactly on isPreOrder, num, group and menu, the columns mapped to
		// primitive types. Because id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns it when
		// an insert leaves it out, and it does not reuse ids of deleted rows.
		return "CREATE TABLE `Order` (`isPreOrder` INTEGER NOT NULL, `putAt` INTEGER , `orderId` INTEGER , `orderTime` INTEGER , `putTime` INTEGER , `isSimbolicOrder` INTEGER , `num` INTEGER NOT NULL, `density` INTEGER , `status` INTEGER , `orderCondition` INTEGER , `reorder` INTEGER , `group` INTEGER NOT NULL, `menu` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
	}

	@Override
	public List<String> getCreateIndexStatements() {
		// Seven indexes, one for each ColumnDef flagged INDEXED (isPreOrder, orderId, orderTime,
		// density, status, group, menu), each named index_<column>_on_Order.
		return Arrays.asList("CREATE INDEX `index_isPreOrder_on_Order` ON `Order` (`isPreOrder`)", "CREATE INDEX `index_orderId_on_Order` ON `Order` (`orderId`)", "CREATE INDEX `index_orderTime_on_Order` ON `Order` (`orderTime`)", "CREATE INDEX `index_density_on_Order` ON `Order` (`density`)", "CREATE INDEX `index_status_on_Order` ON `Order` (`status`)", "CREATE INDEX `index_group_on_Order` ON `Order` (`group`)", "CREATE INDEX `index_menu_on_Order` ON `Order` (`menu`)");
	}

	/**
	 * Column isPreOrder. 
	 */
	public final ColumnDef<Order, Integer> isPreOrder = new ColumnDef<Order, Integer>(this, "isPreOrder", Integer.TYPE, "INTEGER", ColumnDef.INDEXED) {

		// Declared with Integer.TYPE and without NULLABLE, so the model's int is autoboxed. get
		// and getSerialized return the same value because no type conversion applies.
		@Override
		public Integer get(Order object) {
			return object.isPreOrder();
		}

		@Override
		public Integer getSerialized(Order object) {
			return object.isPreOrder();
		}

		// Read with no isNull check because the column is NOT NULL in the table.
		@Override
		public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int location) {
			return cursor.getInt(location);
		}
	};

	/**
	 * Column putAt. 
	 */
	public final ColumnDef<Order, Long> putAt = new ColumnDef<Order, Long>(this, "putAt", Long.class, "INTEGER", ColumnDef.NULLABLE) {

		@Override
		public Long get(Order object) {
			return object.getPutAt();
		}

		@Override
		public Long getSerialized(Order object) {
			return object.getPutAt();
		}

		// isNull is checked first so that an SQL NULL comes back as a Java null rather than as a
		// number.
		@Override
		public Long getFromCursor(OrmaConnection connection, Cursor cursor, int location) {
			return cursor.isNull(location) ? null :cursor.getLong(location);
		}
	};

	/**
	 * Column orderId. 
	 */
	public final ColumnDef<Order, Integer> orderId = new ColumnDef<Order, Integer>(this, "orderId", Integer.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {

		// Nullable and indexed: boxed Integer in the model, NULL allowed in the table, with an
		// index in getCreateIndexStatements.
		@Override
		public Integer get(Order object) {
			return object.getOrderId();
		}

		@Override
		public Integer getSerialized(Order object) {
			return object.getOrderId();
		}

		@Override
		public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int location) {
			return cursor.isNull(location) ? null :cursor.getInt(location);
		}
	};

	/**
	 * Column orderTime. 
	 */
	public final ColumnDef<Order, Long> orderTime = new ColumnDef<Order, Long>(this, "orderTime", Long.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {

		@Override
		public Long get(Order object) {
			return object.getOrderTime();
		}

		@Override
		public Long getSerialized(Order object) {
			return object.getOrderTime();
		}

		@Override
		public Long getFromCursor(OrmaConnection connection, Cursor cursor, int location) {
			return cursor.isNull(location) ? null :cursor.getLong(location);
		}
	};

	/**
	 * Column putTime. 
	 */
	public final ColumnDef<Order, Long> putTime = new ColumnDef<Order, Long>(this, "putTime", Long.class, "INTEGER", ColumnDef.NULLABLE) {

		@Override
		public Long get(Order object) {
			return object.getPutTime();
		}

		@Override
		public Long getSerialized(Order object) {
			return object.getPutTime();
		}

		@Override
		public Long getFromCursor(OrmaConnection connection, Cursor cursor, int location) {
			return cursor.isNull(location) ? null :cursor.getLong(location);
		}
	};

	/**
	 * Column isSimbolicOrder. 
	 */
	public final ColumnDef<Order, Integer> isSimbolicOrder = new ColumnDef<Order, Integer>(this, "isSimbolicOrder", Integer.class, "INTEGER", ColumnDef.NULLABLE) {

		@Override
		public Integer get(Order object) {
			return object.isSimbolicOrder();
		}

		@Override
		public Integer getSerialized(Order object) {
			return object.isSimbolicOrder();
		}

		@Override
		public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int location) {
			return cursor.isNull(location) ? null :cursor.getInt(location);
		}
	};

	/**
	 * Column num. 
	 */
	public final ColumnDef<Order, Integer> num = new ColumnDef<Order, Integer>(this, "num", Integer.TYPE, "INTEGER", 0) {

		// Flags are 0: neither nullable nor indexed, matching `num` INTEGER NOT NULL with no
		// index.
		@Override
		public Integer get(Order object) {
			return object.getNum();
		}

		@Override
		public Integer getSerialized(Order object) {
			return object.getNum();
		}

		@Override
		public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int location) {
			return cursor.getInt(location);
		}
	};

	/**
	 * Column density. 
	 */
	public final ColumnDef<Order, Integer> density = new ColumnDef<Order, Integer>(this, "density", Integer.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {

		@Override
		public Integer get(Order object) {
			return object.getDensity();
		}

		@Override
		public Integer getSerialized(Order object) {
			return object.getDensity();
		}

		@Override
		public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int location) {
			return cursor.isNull(location) ? null :cursor.getInt(location);
		}
	};

	/**
	 * Column status. 
	 */
	public final ColumnDef<Order, Integer> status = new ColumnDef<Order, Integer>(this, "status", Integer.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {

		@Override
		public Integer get(Order object) {
			return object.getStatus();
		}

		@Override
		public Integer getSerialized(Order object) {
			return object.getStatus();
		}

		@Override
		public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int location) {
			return cursor.isNull(location) ? null :cursor.getInt(location);
		}
	};

	/**
	 * Column orderCondition. 
	 */
	public final ColumnDef<Order, Integer> orderCondition = new ColumnDef<Order, Integer>(this, "orderCondition", Integer.class, "INTEGER", ColumnDef.NULLABLE) {

		@Override
		public Integer get(Order object) {
			return object.getOrderCondition();
		}

		@Override
		public Integer getSerialized(Order object) {
			return object.getOrderCondition();
		}

		@Override
		public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int location) {
			return cursor.isNull(location) ? null :cursor.getInt(location);
		}
	};

	/**
	 * Column reorder. 
	 */
	public final ColumnDef<Order, Integer> reorder = new ColumnDef<Order, Integer>(this, "reorder", Integer.class, "INTEGER", ColumnDef.NULLABLE) {

		@Override
		public Integer get(Order object) {
			return object.getReorder();
		}

		@Override
		public Integer getSerialized(Order object) {
			return object.getReorder();
		}

		@Override
		public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int location) {
			return cursor.isNull(location) ? null :cursor.getInt(location);
		}
	};

	/**
	 * Column group. 
	 */
	public final ColumnDef<Order, Integer> group = new ColumnDef<Order, Integer>(this, "group", Integer.TYPE, "INTEGER", ColumnDef.INDEXED) {

		// The name is stored unescaped here, while the SQL strings in this class always write it
		// as `group`.
		@Override
		public Integer get(Order object) {
			return object.getGroup();
		}

		@Override
		public Integer getSerialized(Order object) {
			return object.getGroup();
		}

		@Override
		public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int location) {
			return cursor.getInt(location);
		}
	};

	/**
	 * Column menu. 
	 */
	public final ColumnDef<Order, Integer> menu = new ColumnDef<Order, Integer>(this, "menu", Integer.TYPE, "INTEGER", ColumnDef.INDEXED) {

		@Override
		public Integer get(Order object) {
			return object.getMenu();
		}

		@Override
		public Integer getSerialized(Order object) {
			return object.getMenu();
		}

		@Override
		public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int location) {
			return cursor.getInt(location);
		}
	};

	/**
	 * Column id. 
	 */
	public final ColumnDef<Order, Long> id = new ColumnDef<Order, Long>(this, "id", Long.TYPE, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

		// Long.TYPE with the PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT flags, matching the table
		// definition where SQLite supplies the value.
		@Override
		public Long get(Order object) {
			return object.getId();
		}

		@Override
		public Long getSerialized(Order object) {
			return object.getId();
		}

		@Override
		public Long getFromCursor(OrmaConnection connection, Cursor cursor, int location) {
			// No null check, since a primary key row read back always carries an id.
			return cursor.getLong(location);
		}
	};

	/**
	 * Primary key (Nullable)
	 */
	@Override
	public ColumnDef<Order, Long> getPrimaryKey() {
		// The id ColumnDef is the key for this table.
		return id;
	}

	/**
	 * All columns
	 */
	public List<ColumnDef<Order, ?>> getColumns() {
		// Builds a new fixed-size list on each call, in the same order as defaultResultColumns.
		return Arrays.asList(isPreOrder, putAt, orderId, orderTime, putTime, isSimbolicOrder, num, density, status, orderCondition, reorder, group, menu, id);
	}

	/**
	 * The default result columns for SQL SELECT
	 */
	@Override
	public String[] getDefaultResultColumns() {
		// Returns the field itself, not a copy, so a caller writing into the array would change
		// the columns of every later select.
		return defaultResultColumns;
	}

	/**
	 * The SQL SELECT query to retrieve values: FROM table (AS alias)?
	 */
	@Override
	public String getSelectFromTableClause() {
		// With alias null this always yields just the quoted table name.
		return "`Order`" + ( alias != null ? " AS `" + alias + "`" : "");
	}

	@Override
	public String getInsertStatement(int onConflict, boolean excludeId) {
		StringBuilder sb = new StringBuilder();
		sb.append("INSERT");
		// Maps the Android SQLiteDatabase conflict constants onto SQLite's INSERT OR clause.
		// CONFLICT_NONE appends nothing, giving a plain INSERT.
		switch (onConflict) {
			case SQLiteDatabase.CONFLICT_ROLLBACK:
				sb.append(" OR ROLLBACK");
				break;
			case SQLiteDatabase.CONFLICT_ABORT:
				sb.append(" OR ABORT");
				break;
			case SQLiteDatabase.CONFLICT_FAIL:
				sb.append(" OR FAIL");
				break;
			case SQLiteDatabase.CONFLICT_IGNORE:
				sb.append(" OR IGNORE");
				break;
			case SQLiteDatabase.CONFLICT_REPLACE:
				sb.append(" OR REPLACE");
				break;
			case SQLiteDatabase.CONFLICT_NONE:
				break;
			default:
				// Any other value fails here, before any column text is appended.
				throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
		}
		// For example, with CONFLICT_IGNORE and excludeId true, the result is INSERT OR IGNORE
		// INTO `Order` with thirteen columns and thirteen placeholders, so SQLite assigns id; with
		// excludeId false, id is the fourteenth column and placeholder.
		if (excludeId) {
			sb.append(" INTO `Order` (`isPreOrder`,`putAt`,`orderId`,`orderTime`,`putTime`,`isSimbolicOrder`,`num`,`density`,`status`,`orderCondition`,`reorder`,`group`,`menu`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
		} else {
			sb.append(" INTO `Order` (`isPreOrder`,`putAt`,`orderId`,`orderTime`,`putTime`,`isSimbolicOrder`,`num`,`density`,`status`,`orderCondition`,`reorder`,`group`,`menu`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		}
		return sb.toString();
	}

	/**
	 * Bind a value to the statement for insertion.
	 */
	@Override
	public void bindArgs(OrmaConnection connection, DatabaseStatement binder, bar.jis.jis03.model.Order model, boolean excludeId) {
		// Bind positions start at 1 and follow the placeholder order of getInsertStatement. The
		// excludeId flag must match the one used to build the statement, because position 14
		// exists only when id is included.
		binder.bindLong(1, model.isPreOrder());
		// Each nullable column binds an explicit NULL when the model value is null. Otherwise the
		// boxed value is unboxed and widened to long for bindLong.
		if (model.getPutAt() != null) { // putAt
			binder.bindLong(2, model.getPutAt());
		} else {
			binder.bindNull(2);
		}
		if (model.getOrderId() != null) { // orderId
			binder.bindLong(3, model.getOrderId());
		} else {
			binder.bindNull(3);
		}
		if (model.getOrderTime() != null) { // orderTime
			binder.bindLong(4, model.getOrderTime());
		} else {
			binder.bindNull(4);
		}
		if (model.getPutTime() != null) { // putTime
			binder.bindLong(5, model.getPutTime());
		} else {
			binder.bindNull(5);
		}
		if (model.isSimbolicOrder() != null) { // isSimbolicOrder
			binder.bindLong(6, model.isSimbolicOrder());
		} else {
			binder.bindNull(6);
		}
		// num, group and menu are primitive in the model, so they are bound without a null check.
		binder.bindLong(7, model.getNum());
		if (model.getDensity() != null) { // density
			binder.bindLong(8, model.getDensity());
		} else {
			binder.bindNull(8);
		}
		if (model.getStatus() != null) { // status
			binder.bindLong(9, model.getStatus());
		} else {
			binder.bindNull(9);
		}
		if (model.getOrderCondition() != null) { // orderCondition
			binder.bindLong(10, model.getOrderCondition());
		} else {
			binder.bindNull(10);
		}
		if (model.getReorder() != null) { // reorder
			binder.bindLong(11, model.getReorder());
		} else {
			binder.bindNull(11);
		}
		binder.bindLong(12, model.getGroup());
		binder.bindLong(13, model.getMenu());
		// With excludeId true, id is left unbound so the database generates it.
		if (!excludeId) {
			binder.bindLong(14, model.getId());
		}
	}

	/**
	 * Put a value to the ContentValues for insertion.
	 */
	@Override
	public ContentValues convertToContentValues(OrmaConnection connection, bar.jis.jis03.model.Order model, boolean excludeId) {
		// Keys are the bare column names, without backticks, and order does not matter, unlike the
		// positional bindArgs and convertToArgs.
		ContentValues values = new ContentValues();
		values.put("isPreOrder", model.isPreOrder());
		if (model.getPutAt() != null) { // putAt
			values.put("putAt", model.getPutAt());
		} else {
			// putNull keeps the key present, so the column is written as NULL instead of being
			// left out of the values.
			values.putNull("putAt");
		}
		if (model.getOrderId() != null) { // orderId
			values.put("orderId", model.getOrderId());
		} else {
			values.putNull("orderId");
		}
		if (model.getOrderTime() != null) { // orderTime
			values.put("orderTime", model.getOrderTime());
		} else {
			values.putNull("orderTime");
		}
		if (model.getPutTime() != null) { // putTime
			values.put("putTime", model.getPutTime());
		} else {
			values.putNull("putTime");
		}
		if (model.isSimbolicOrder() != null) { // isSimbolicOrder
			values.put("isSimbolicOrder", model.isSimbolicOrder());
		} else {
			values.putNull("isSimbolicOrder");
		}
		values.put("num", model.getNum());
		if (model.getDensity() != null) { // density
			values.put("density", model.getDensity());
		} else {
			values.putNull("density");
		}
		if (model.getStatus() != null) { // status
			values.put("status", model.getStatus());
		} else {
			values.putNull("status");
		}
		if (model.getOrderCondition() != null) { // orderCondition
			values.put("orderCondition", model.getOrderCondition());
		} else {
			values.putNull("orderCondition");
		}
		if (model.getReorder() != null) { // reorder
			values.put("reorder", model.getReorder());
		} else {
			values.putNull("reorder");
		}
		values.put("group", model.getGroup());
		values.put("menu", model.getMenu());
		// Omitting the id key lets SQLite assign the primary key.
		if (!excludeId) {
			values.put("id", model.getId());
		}
		return values;
	}

	/**
	 * Convert values for insertion.
	 */
	@Override
	public Object[] convertToArgs(OrmaConnection connection, bar.jis.jis03.model.Order model, boolean excludeId) {
		// Thirteen slots when id is excluded, fourteen otherwise. Indices start at 0, so each
		// index is one less than the matching bindArgs position (putAt is index 1 here, position 2
		// there).
		Object[] args = new Object[excludeId ? 13 : 14];
		args[0] = model.isPreOrder();
		// A null model value is simply not written, leaving the array's default null in that slot,
		// rather than being set explicitly as in bindArgs.
		if (model.getPutAt() != null) { // putAt
			args[1] = model.getPutAt();
		}
		if (model.getOrderId() != null) { // orderId
			args[2] = model.getOrderId();
		}
		if (model.getOrderTime() != null) { // orderTime
			args[3] = model.getOrderTime();
		}
		if (model.getPutTime() != null) { // putTime
			args[4] = model.getPutTime();
		}
		if (model.isSimbolicOrder() != null) { // isSimbolicOrder
			args[5] = model.isSimbolicOrder();
		}
		args[6] = model.getNum();
		if (model.getDensity() != null) { // density
			args[7] = model.getDensity();
		}
		if (model.getStatus() != null) { // status
			args[8] = model.getStatus();
		}
		if (model.getOrderCondition() != null) { // orderCondition
			args[9] = model.getOrderCondition();
		}
		if (model.getReorder() != null) { // reorder
			args[10] = model.getReorder();
		}
		args[11] = model.getGroup();
		args[12] = model.getMenu();
		// args[13] exists only when the array was sized 14, which is exactly when excludeId is
		// false.
		if (!excludeId) {
			args[13] = model.getId();
		}
		return args;
	}

	/**
	 * Create a new instance of `Order` from a cursor.
	 */
	@Override
	public bar.jis.jis03.model.Order newModelFromCursor(OrmaConnection connection, Cursor cursor, int offset) {
		// offset is the cursor index of the first Order column, which lets the row start partway
		// through a wider cursor. With offset 3, for instance, putAt is read at 4 and id at 16.
		int isPreOrder = cursor.getInt(offset);
		// Nullable columns check isNull first so that a NULL stays null in the model instead of
		// being read as a number.
		Long putAt = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
		Integer orderId = cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2);
		Long orderTime = cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
		Long putTime = cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4);
		Integer isSimbolicOrder = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
		// num, group, menu, isPreOrder and id are NOT NULL or the primary key, so they are read
		// directly into primitives.
		int num = cursor.getInt(offset + 6);
		Integer density = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
		Integer status = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
		Integer orderCondition = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
		Integer reorder = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
		int group = cursor.getInt(offset + 11);
		int menu = cursor.getInt(offset + 12);
		long id = cursor.getLong(offset + 13);
        // The constructor takes id first and then the remaining columns in table order, which
        // differs from the cursor order where id comes last.
        return new bar.jis.jis03.model.Order(id, isPreOrder, putAt, orderId, orderTime, putTime, isSimbolicOrder, num, density, status, orderCondition, reorder, group, menu);
	}
}
