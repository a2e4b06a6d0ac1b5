package bar.jis.jis03.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.ModelFactory;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.rx.RxInserter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Single entry point for the eight tables listed in SCHEMAS. Every accessor below hands out the
 * one connection held here, so all selectors, updaters, inserters and transactions from one
 * instance share it.
 */
public class OrmaDatabase {
    /**
     * This is the value Builder.getSchemaHash reports. It is read each time that method is called,
     * not captured when the builder is made.
     */
    public static String SCHEMA_HASH = "B7E5EE462D4E726C6D1B6027CFF92938A421E59D9BB4A9D71FB8421FD22DC810";
    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException. build passes this list to the connection in this order, and
     * getSchemas returns the same list object.
     */
    public static final List<Schema<?>> SCHEMAS = Arrays.asList(
        Order_Schema.INSTANCE,
        Group_Schema.INSTANCE,
        Reorder_Schema.INSTANCE,
        Menu_Schema.INSTANCE,
        Genre_Schema.INSTANCE,
        Reward_Schema.INSTANCE,
        Lounge_Schema.INSTANCE,
        Seats_Schema.INSTANCE
    );

    /**
     * Assigned once in the constructor and never reassigned. Nothing here checks it for null, so a
     * null only fails when a method first uses it.
     */
    private final RxOrmaConnection connection;

    /**
     * Only the builder's build method creates a connection from the inherited defaults.
     * Constructing OrmaDatabase directly skips fillDefaults.
     */
    public static class Builder extends OrmaDatabaseBuilderBase<Builder> {
        public Builder(Context context) {
            super(context);
        }

        /**
         * Each call creates a new connection object and a new OrmaDatabase. Two calls give two
         * instances that share no state held in this class.
         */
        public OrmaDatabase build() {
            return new OrmaDatabase(new RxOrmaConnection(fillDefaults(), SCHEMAS));
        }

        /**
         * Overrides the inherited value with SCHEMA_HASH, so every builder reports the same hash.
         */
        @Override
        public String getSchemaHash() {
            return SCHEMA_HASH;
        }
    }

    /**
     * The caller owns the connection passed in. This class keeps a reference and does not copy or
     * check it.
     */
    public OrmaDatabase(RxOrmaConnection connection) {
        this.connection = connection;
    }

    /**
     * Returns the same object as getRxConnection. The AsSingle callables use this form because
     * they run outside the instance's own methods. A null provider throws NullPointerException.
     */
    public static RxOrmaConnection connectionOf(OrmaDatabase provider) {
        return provider.connection;
    }

    /**
     * Gets a builder to build an ORMA database.
     *
     * @param context Any context
     * @return the builder
     */
    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Creates the new model object associated with given database.
     *
     * @return the new model object associated with given database.
     */
    public Genre createGenre(ModelFactory factory) {
        // The cast expects the connection to return a Genre for Genre_Schema. Any other type fails
        // here with ClassCastException, not later. The other create methods follow the same rule
        // for their own type.
        return (Genre) connection.createModel(Genre_Schema.INSTANCE, factory);
    }

    /**
     * Creates the new model object associated with given database.
     *
     * @return the new model object associated with given database.
     */
    public Group createGroup(ModelFactory factory) {
        return (Group) connection.createModel(Group_Schema.INSTANCE, factory);
    }

    /**
     * Creates the new model object associated with given database.
     *
     * @return the new model object associated with given database.
     */
    public Lounge createLounge(ModelFactory factory) {
        return (Lounge) connection.createModel(Lounge_Schema.INSTANCE, factory);
    }

    /**
     * Creates the new model object associated with given database.
     *
     * @return the new model object associated with given database.
     */
    public Menu createMenu(ModelFactory factory) {
        return (Menu) connection.createModel(Menu_Schema.INSTANCE, factory);
    }

    /**
     * Creates the new model object associated with given database.
     *
     * @return the new model object associated with given database.
     */
    public Order createOrder(ModelFactory factory) {
        return (Order) connection.createModel(Order_Schema.INSTANCE, factory);
    }

    /**
     * Creates the new model object associated with given database.
     *
     * @return the new model object associated with given database.
     */
    public Reorder createReorder(ModelFactory factory) {
        return (Reorder) connection.createModel(Reorder_Schema.INSTANCE, factory);
    }

    /**
     * Creates the new model object associated with given database.
     *
     * @return the new model object associated with given database.
     */
    public Reward createReward(ModelFactory factory) {
        return (Reward) connection.createModel(Reward_Schema.INSTANCE, factory);
    }

    /**
     * Creates the new model object associated with given database.
     *
     * @return the new model object associated with given database.
     */
    public Seats createSeats(ModelFactory factory) {
        return (Seats) connection.createModel(Seats_Schema.INSTANCE, factory);
    }

    /**
     * Delete all records on database.
     */
    public void deleteAll() {
        // No transaction is opened here. Wrap the call in transactionSync when it must be atomic
        // with other writes.
        connection.deleteAll();
    }

    /**
     * A deleter for Genre.
     *
     * @return the new instance of the {@link Genre_Deleter} having an association with the database
     */
    public Genre_Deleter deleteFromGenre() {
        // Each call returns a new deleter, so conditions added to one never leak into another. The
        // same holds for every deleter, relation, selector and updater factory below.
        return new Genre_Deleter(connection, Genre_Schema.INSTANCE);
    }

    /**
     * A deleter for Group.
     *
     * @return the new instance of the {@link Group_Deleter} having an association with the database
     */
    public Group_Deleter deleteFromGroup() {
        return new Group_Deleter(connection, Group_Schema.INSTANCE);
    }

    /**
     * A deleter for Lounge.
     *
     * @return the new instance of the {@link Lounge_Deleter} having an association with the database
     */
    public Lounge_Deleter deleteFromLounge() {
        return new Lounge_Deleter(connection, Lounge_Schema.INSTANCE);
    }

    /**
     * A deleter for Menu.
     *
     * @return the new instance of the {@link Menu_Deleter} having an association with the database
     */
    public Menu_Deleter deleteFromMenu() {
        return new Menu_Deleter(connection, Menu_Schema.INSTANCE);
    }

    /**
     * A deleter for Order.
     *
     * @return the new instance of the {@link Order_Deleter} having an association with the database
     */
    public Order_Deleter deleteFromOrder() {
        return new Order_Deleter(connection, Order_Schema.INSTANCE);
    }

    /**
     * A deleter for Reorder.
     *
     * @return the new instance of the {@link Reorder_Deleter} having an association with the database
     */
    public Reorder_Deleter deleteFromReorder() {
        return new Reorder_Deleter(connection, Reorder_Schema.INSTANCE);
    }

    /**
     * A deleter for Reward.
     *
     * @return the new instance of the {@link Reward_Deleter} having an association with the database
     */
    public Reward_Deleter deleteFromReward() {
        return new Reward_Deleter(connection, Reward_Schema.INSTANCE);
    }

    /**
     * A deleter for Seats.
     *
     * @return the new instance of the {@link Seats_Deleter} having an association with the database
     */
    public Seats_Deleter deleteFromSeats() {
        return new Seats_Deleter(connection, Seats_Schema.INSTANCE);
    }

    /**
     * Same object as getRxConnection, returned under the wider OrmaConnection type.
     */
    public OrmaConnection getConnection() {
        return getRxConnection();
    }

    /**
     * Returns the shared static list, not a copy. set on it changes SCHEMAS for every instance.
     */
    public List<Schema<?>> getSchemas() {
        return SCHEMAS;
    }

    /**
     * Insert a model object into its table.
     *
     * @param model the model to insert.
     * @return the inserted record id.
     */
    public long insertIntoGenre(Genre model) {
        // Builds a new inserter on every call, using the defaults 0 and true. For many rows, get
        // one inserter from prepareInsertIntoGenre and reuse it. The other insertInto methods work
        // the same way for their tables.
        return prepareInsertIntoGenre().executeAndClose(model);
    }

    /**
     * Insert a model object into its table.
     *
     * @param model the model to insert.
     * @return the inserted record id.
     */
    public long insertIntoGroup(Group model) {
        return prepareInsertIntoGroup().executeAndClose(model);
    }

    /**
     * Insert a model object into its table.
     *
     * @param model the model to insert.
     * @return the inserted record id.
     */
    public long insertIntoLounge(Lounge model) {
        return prepareInsertIntoLounge().executeAndClose(model);
    }

    /**
     * Insert a model object into its table.
     *
     * @param model the model to insert.
     * @return the inserted record id.
     */
    public long insertIntoMenu(Menu model) {
        return prepareInsertIntoMenu().executeAndClose(model);
    }

    /**
     * Insert a model object into its table.
     *
     * @param model the model to insert.
     * @return the inserted record id.
     */
    public long insertIntoOrder(Order model) {
        return prepareInsertIntoOrder().executeAndClose(model);
    }

    /**
     * Insert a model object into its table.
     *
     * @param model the model to insert.
     * @return the inserted record id.
     */
    public long insertIntoReorder(Reorder model) {
        return prepareInsertIntoReorder().executeAndClose(model);
    }

    /**
     * Insert a model object into its table.
     *
     * @param model the model to insert.
     * @return the inserted record id.
     */
    public long insertIntoReward(Reward model) {
        return prepareInsertIntoReward().executeAndClose(model);
    }

    /**
     * Insert a model object into its table.
     *
     * @param model the model to insert.
     * @return the inserted record id.
     */
    public long insertIntoSeats(Seats model) {
        return prepareInsertIntoSeats().executeAndClose(model);
    }

    /**
     * SQLiteConstraintException is unchecked, so callers are not forced to catch it. The throws
     * clause only documents it.
     */
    public void migrate() throws SQLiteConstraintException {
        connection.getWritableDatabase();
    }

    /**
     * Create a new `Genre` from the given `cursor` using `Genre_Schema.INSTANCE`.
     *
     * @param cursor A cursor for SELECT query against `Genre`-table.
     * @return a `Genre` object.
     */
    public Genre newGenreFromCursor(Cursor cursor) {
        // Always passes 0 as the last argument. To use another value, call the schema's
        // newModelFromCursor directly. The other newFromCursor methods do the same.
        return Genre_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    /**
     * Create a new `Group` from the given `cursor` using `Group_Schema.INSTANCE`.
     *
     * @param cursor A cursor for SELECT query against `Group`-table.
     * @return a `Group` object.
     */
    public Group newGroupFromCursor(Cursor cursor) {
        return Group_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    /**
     * Create a new `Lounge` from the given `cursor` using `Lounge_Schema.INSTANCE`.
     *
     * @param cursor A cursor for SELECT query against `Lounge`-table.
     * @return a `Lounge` object.
     */
    public Lounge newLoungeFromCursor(Cursor cursor) {
        return Lounge_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    /**
     * Create a new `Menu` from the given `cursor` using `Menu_Schema.INSTANCE`.
     *
     * @param cursor A cursor for SELECT query against `Menu`-table.
     * @return a `Menu` object.
     */
    public Menu newMenuFromCursor(Cursor cursor) {
        return Menu_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    /**
     * Create a new `Order` from the given `cursor` using `Order_Schema.INSTANCE`.
     *
     * @param cursor A cursor for SELECT query against `Order`-table.
     * @return a `Order` object.
     */
    public Order newOrderFromCursor(Cursor cursor) {
        return Order_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    /**
     * Create a new `Reorder` from the given `cursor` using `Reorder_Schema.INSTANCE`.
     *
     * @param cursor A cursor for SELECT query against `Reorder`-table.
     * @return a `Reorder` object.
     */
    public Reorder newReorderFromCursor(Cursor cursor) {
        return Reorder_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    /**
     * Create a new `Reward` from the given `cursor` using `Reward_Schema.INSTANCE`.
     *
     * @param cursor A cursor for SELECT query against `Reward`-table.
     * @return a `Reward` object.
     */
    public Reward newRewardFromCursor(Cursor cursor) {
        return Reward_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    /**
     * Create a new `Seats` from the given `cursor` using `Seats_Schema.INSTANCE`.
     *
     * @param cursor A cursor for SELECT query against `Seats`-table.
     * @return a `Seats` object.
     */
    public Seats newSeatsFromCursor(Cursor cursor) {
        return Seats_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    /**
     * An inserter for Genre.
     *
     * @return a new instance of the {@link RxInserter} object for Genre
     */
    public RxInserter prepareInsertIntoGenre() {
        // The no-argument forms fix onConflictAlgorithm at 0 and withoutAutoId at true. Only the
        // two-argument forms let a caller pass false.
        return prepareInsertIntoGenre(0, true);
    }

    /**
     * Nothing is built until subscription. Each subscriber gets its own inserter with arguments 0
     * and true.
     */
    public Single<RxInserter> prepareInsertIntoGenreAsSingle() {
        return prepareInsertIntoGenreAsSingle(0, true);
    }

    /**
     * An inserter for Group.
     *
     * @return a new instance of the {@link RxInserter} object for Group
     */
    public RxInserter prepareInsertIntoGroup() {
        return prepareInsertIntoGroup(0, true);
    }

    public Single<RxInserter> prepareInsertIntoGroupAsSingle() {
        return prepareInsertIntoGroupAsSingle(0, true);
    }

    /**
     * An inserter for Lounge.
     *
     * @return a new instance of the {@link RxInserter} object for Lounge
     */
    public RxInserter prepareInsertIntoLounge() {
        return prepareInsertIntoLounge(0, true);
    }

    public Single<RxInserter> prepareInsertIntoLoungeAsSingle() {
        return prepareInsertIntoLoungeAsSingle(0, true);
    }

    /**
     * An inserter for Menu.
     *
     * @return a new instance of the {@link RxInserter} object for Menu
     */
    public RxInserter prepareInsertIntoMenu() {
        return prepareInsertIntoMenu(0, true);
    }

    public Single<RxInserter> prepareInsertIntoMenuAsSingle() {
        return prepareInsertIntoMenuAsSingle(0, true);
    }

    /**
     * An inserter for Order.
     *
     * @return a new instance of the {@link RxInserter} object for Order
     */
    public RxInserter prepareInsertIntoOrder() {
        return prepareInsertIntoOrder(0, true);
    }

    public Single<RxInserter> prepareInsertIntoOrderAsSingle() {
        return prepareInsertIntoOrderAsSingle(0, true);
    }

    /**
     * An inserter for Reorder.
     *
     * @return a new instance of the {@link RxInserter} object for Reorder
     */
    public RxInserter prepareInsertIntoReorder() {
        return prepareInsertIntoReorder(0, true);
    }

    public Single<RxInserter> prepareInsertIntoReorderAsSingle() {
        return prepareInsertIntoReorderAsSingle(0, true);
    }

    /**
     * An inserter for Reward.
     *
     * @return a new instance of the {@link RxInserter} object for Reward
     */
    public RxInserter prepareInsertIntoReward() {
        return prepareInsertIntoReward(0, true);
    }

    public Single<RxInserter> prepareInsertIntoRewardAsSingle() {
        return prepareInsertIntoRewardAsSingle(0, true);
    }

    /**
     * An inserter for Seats.
     *
     * @return a new instance of the {@link RxInserter} object for Seats
     */
    public RxInserter prepareInsertIntoSeats() {
        return prepareInsertIntoSeats(0, true);
    }

    public Single<RxInserter> prepareInsertIntoSeatsAsSingle() {
        return prepareInsertIntoSeatsAsSingle(0, true);
    }

    /**
     * Returns a new Relation that is associated with the table `Genre`
     *
     * @return the new relation for `Genre`
     */
    public Genre_Relation relationOfGenre() {
        // A new relation bound to this connection and Genre_Schema.INSTANCE on every call.
        return new Genre_Relation(connection, Genre_Schema.INSTANCE);
    }

    /**
     * Returns a new Relation that is associated with the table `Group`
     *
     * @return the new relation for `Group`
     */
    public Group_Relation relationOfGroup() {
        return new Group_Relation(connection, Group_Schema.INSTANCE);
    }

    /**
     * Returns a new Relation that is associated with the table `Lounge`
     *
     * @return the new relation for `Lounge`
     */
    public Lounge_Relation relationOfLounge() {
        return new Lounge_Relation(connection, Lounge_Schema.INSTANCE);
    }

    /**
     * Returns a new Relation that is associated with the table `Menu`
     *
     * @return the new relation for `Menu`
     */
    public Menu_Relation relationOfMenu() {
        return new Menu_Relation(connection, Menu_Schema.INSTANCE);
    }

    /**
     * Returns a new Relation that is associated with the table `Order`
     *
     * @return the new relation for `Order`
     */
    public Order_Relation relationOfOrder() {
        return new Order_Relation(connection, Order_Schema.INSTANCE);
    }

    /**
     * Returns a new Relation that is associated with the table `Reorder`
     *
     * @return the new relation for `Reorder`
     */
    public Reorder_Relation relationOfReorder() {
        return new Reorder_Relation(connection, Reorder_Schema.INSTANCE);
    }

    /**
     * Returns a new Relation that is associated with the table `Reward`
     *
     * @return the new relation for `Reward`
     */
    public Reward_Relation relationOfReward() {
        return new Reward_Relation(connection, Reward_Schema.INSTANCE);
    }

    /**
     * Returns a new Relation that is associated with the table `Seats`
     *
     * @return the new relation for `Seats`
     */
    public Seats_Relation relationOfSeats() {
        return new Seats_Relation(connection, Seats_Schema.INSTANCE);
    }

    /**
     * Creates a query builder for selecting and retrieving `Genre` records from database.
     *
     * @return the Selector to execute
     */
    public Genre_Selector selectFromGenre() {
        // A new selector on every call, so conditions added to one never change another.
        return new Genre_Selector(connection, Genre_Schema.INSTANCE);
    }

    /**
     * Creates a query builder for selecting and retrieving `Group` records from database.
     *
     * @return the Selector to execute
     */
    public Group_Selector selectFromGroup() {
        return new Group_Selector(connection, Group_Schema.INSTANCE);
    }

    /**
     * Creates a query builder for selecting and retrieving `Lounge` records from database.
     *
     * @return the Selector to execute
     */
    public Lounge_Selector selectFromLounge() {
        return new Lounge_Selector(connection, Lounge_Schema.INSTANCE);
    }

    /**
     * Creates a query builder for selecting and retrieving `Menu` records from database.
     *
     * @return the Selector to execute
     */
    public Menu_Selector selectFromMenu() {
        return new Menu_Selector(connection, Menu_Schema.INSTANCE);
    }

    /**
     * Creates a query builder for selecting and retrieving `Order` records from database.
     *
     * @return the Selector to execute
     */
    public Order_Selector selectFromOrder() {
        return new Order_Selector(connection, Order_Schema.INSTANCE);
    }

    /**
     * Creates a query builder for selecting and retrieving `Reorder` records from database.
     *
     * @return the Selector to execute
     */
    public Reorder_Selector selectFromReorder() {
        return new Reorder_Selector(connection, Reorder_Schema.INSTANCE);
    }

    /**
     * Creates a query builder for selecting and retrieving `Reward` records from database.
     *
     * @return the Selector to execute
     */
    public Reward_Selector selectFromReward() {
        return new Reward_Selector(connection, Reward_Schema.INSTANCE);
    }

    /**
     * Creates a query builder for selecting and retrieving `Seats` records from database.
     *
     * @return the Selector to execute
     */
    public Seats_Selector selectFromSeats() {
        return new Seats_Selector(connection, Seats_Schema.INSTANCE);
    }

    /**
     * Execute a runnable task as a database transaction.
     *
     * @param task Runnable task to run as a transaction
     * @return the completable
     */
    public Completable transactionAsCompletable(final Runnable task) {
        // fromRunnable is lazy: the task runs only on subscription, and again on every
        // re-subscription, each time in its own transaction. It runs on the subscribing thread
        // unless subscribeOn says otherwise. An exception from the task arrives as onError.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                // Delegates to the blocking form, so the transaction opens and closes entirely
                // inside this run.
                transactionSync(task);
            }
        });
    }

    /**
     * Execute a runnable task with a non-exclusive database transaction.
     *
     * @param task Runnable task to run as a transaction
     * @return the completable
     */
    public Completable transactionNonExclusiveAsCompletable(final Runnable task) {
        // Same laziness as transactionAsCompletable: each subscription runs the task once more, in
        // a separate non-exclusive transaction.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                transactionNonExclusiveSync(task);
            }
        });
    }

    /**
     * Execute a runnable task with a non-exclusive database transaction.
     *
     * @param runnable Runnable task to run as a transaction
     */
    public void transactionNonExclusiveSync(Runnable runnable) {
        connection.transactionNonExclusiveSync(runnable);
    }

    /**
     * Execute a runnable task as a database transaction.
     *
     * @param runnable Runnable task to run as a transaction
     */
    public void transactionSync(Runnable runnable) {
        connection.transactionSync(runnable);
    }

    /**
     * Creates an updater for `Genre`.
     *
     * @return a new instance of the {@link Genre_Updater} having an association with the database
     */
    public Genre_Updater updateGenre() {
        // A new updater on every call, bound to this connection and schema.
        return new Genre_Updater(connection, Genre_Schema.INSTANCE);
    }

    /**
     * Creates an updater for `Group`.
     *
     * @return a new instance of the {@link Group_Updater} having an association with the database
     */
    public Group_Updater updateGroup() {
        return new Group_Updater(connection, Group_Schema.INSTANCE);
    }

    /**
     * Creates an updater for `Lounge`.
     *
     * @return a new instance of the {@link Lounge_Updater} having an association with the database
     */
    public Lounge_Updater updateLounge() {
        return new Lounge_Updater(connection, Lounge_Schema.INSTANCE);
    }

    /**
     * Creates an updater for `Menu`.
     *
     * @return a new instance of the {@link Menu_Updater} having an association with the database
     */
    public Menu_Updater updateMenu() {
        return new Menu_Updater(connection, Menu_Schema.INSTANCE);
    }

    /**
     * Creates an updater for `Order`.
     *
     * @return a new instance of the {@link Order_Updater} having an association with the database
     */
    public Order_Updater updateOrder() {
        return new Order_Updater(connection, Order_Schema.INSTANCE);
    }

    /**
     * Creates an updater for `Reorder`.
     *
     * @return a new instance of the {@link Reorder_Updater} having an association with the database
     */
    public Reorder_Updater updateReorder() {
        return new Reorder_Updater(connection, Reorder_Schema.INSTANCE);
    }

    /**
     * Creates an updater for `Reward`.
     *
     * @return a new instance of the {@link Reward_Updater} having an association with the database
     */
    public Reward_Updater updateReward() {
        return new Reward_Updater(connection, Reward_Schema.INSTANCE);
    }

    /**
     * Creates an updater for `Seats`.
     *
     * @return a new instance of the {@link Seats_Updater} having an association with the database
     */
    public Seats_Updater updateSeats() {
        return new Seats_Updater(connection, Seats_Schema.INSTANCE);
    }

    /**
     * Gets the raw connection object.
     *
     * @return the connection object
     */
    public RxOrmaConnection getRxConnection() {
        // The field itself, not a copy. This, getConnection and connectionOf all return the same
        // object.
        return connection;
    }

    /**
     * An inserter for Genre.
     *
     * @param onConflictAlgorithm the conflict algorithm to use
     * @return a new instance of the {@link RxInserter} object for Genre
     */
    public RxInserter prepareInsertIntoGenre(int onConflictAlgorithm) {
        // Keeps the caller's conflict algorithm and fixes withoutAutoId at true.
        return prepareInsertIntoGenre(onConflictAlgorithm, true);
    }

    /**
     * Lazy like the no-argument AsSingle form. The final parameter is captured for the later call.
     */
    public Single<RxInserter> prepareInsertIntoGenreAsSingle(final int onConflictAlgorithm) {
        return prepareInsertIntoGenreAsSingle(onConflictAlgorithm, true);
    }

    /**
     * An inserter for Group.
     *
     * @param onConflictAlgorithm the conflict algorithm to use
     * @return a new instance of the {@link RxInserter} object for Group
     */
    public RxInserter prepareInsertIntoGroup(int onConflictAlgorithm) {
        return prepareInsertIntoGroup(onConflictAlgorithm, true);
    }

    public Single<RxInserter> prepareInsertIntoGroupAsSingle(final int onConflictAlgorithm) {
        return prepareInsertIntoGroupAsSingle(onConflictAlgorithm, true);
    }

    /**
     * An inserter for Lounge.
     *
     * @param onConflictAlgorithm the conflict algorithm to use
     * @return a new instance of the {@link RxInserter} object for Lounge
     */
    public RxInserter prepareInsertIntoLounge(int onConflictAlgorithm) {
        return prepareInsertIntoLounge(onConflictAlgorithm, true);
    }

    public Single<RxInserter> prepareInsertIntoLoungeAsSingle(final int onConflictAlgorithm) {
        return prepareInsertIntoLoungeAsSingle(onConflictAlgorithm, true);
    }

    /**
     * An inserter for Menu.
     *
     * @param onConflictAlgorithm the conflict algorithm to use
     * @return a new instance of the {@link RxInserter} object for Menu
     */
    public RxInserter prepareInsertIntoMenu(int onConflictAlgorithm) {
        return prepareInsertIntoMenu(onConflictAlgorithm, true);
    }

    public Single<RxInserter> prepareInsertIntoMenuAsSingle(final int onConflictAlgorithm) {
        return prepareInsertIntoMenuAsSingle(onConflictAlgorithm, true);
    }

    /**
     * An inserter for Order.
     *
     * @param onConflictAlgorithm the conflict algorithm to use
     * @return a new instance of the {@link RxInserter} object for Order
     */
    public RxInserter prepareInsertIntoOrder(int onConflictAlgorithm) {
        return prepareInsertIntoOrder(onConflictAlgorithm, true);
    }

    public Single<RxInserter> prepareInsertIntoOrderAsSingle(final int onConflictAlgorithm) {
        return prepareInsertIntoOrderAsSingle(onConflictAlgorithm, true);
    }

    /**
     * An inserter for Reorder.
     *
     * @param onConflictAlgorithm the conflict algorithm to use
     * @return a new instance of the {@link RxInserter} object for Reorder
     */
    public RxInserter prepareInsertIntoReorder(int onConflictAlgorithm) {
        return prepareInsertIntoReorder(onConflictAlgorithm, true);
    }

    public Single<RxInserter> prepareInsertIntoReorderAsSingle(final int onConflictAlgorithm) {
        return prepareInsertIntoReorderAsSingle(onConflictAlgorithm, true);
    }

    /**
     * An inserter for Reward.
     *
     * @param onConflictAlgorithm the conflict algorithm to use
     * @return a new instance of the {@link RxInserter} object for Reward
     */
    public RxInserter prepareInsertIntoReward(int onConflictAlgorithm) {
        return prepareInsertIntoReward(onConflictAlgorithm, true);
    }

    public Single<RxInserter> prepareInsertIntoRewardAsSingle(final int onConflictAlgorithm) {
        return prepareInsertIntoRewardAsSingle(onConflictAlgorithm, true);
    }

    /**
     * An inserter for Seats.
     *
     * @param onConflictAlgorithm the conflict algorithm to use
     * @return a new instance of the {@link RxInserter} object for Seats
     */
    public RxInserter prepareInsertIntoSeats(int onConflictAlgorithm) {
        return prepareInsertIntoSeats(onConflictAlgorithm, true);
    }

    public Single<RxInserter> prepareInsertIntoSeatsAsSingle(final int onConflictAlgorithm) {
        return prepareInsertIntoSeatsAsSingle(onConflictAlgorithm, true);
    }

    /**
     * The only overload where withoutAutoId can be false. The other Genre inserter methods end
     * here or build the same inserter. Each call constructs a new inserter, so callers do not
     * share state.
     */
    public RxInserter prepareInsertIntoGenre(int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter(connection, Genre_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Single.fromCallable defers construction until subscription. Each subscriber gets a separate
     * inserter, and a constructor exception reaches onError instead of this caller.
     */
    public Single<RxInserter> prepareInsertIntoGenreAsSingle(final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter>() {
            @Override
            public RxInserter call() throws Exception {
                // Reads the same final field as the synchronous form, so both forms always bind to
                // this instance's connection.
                return new RxInserter(connectionOf(OrmaDatabase.this), Genre_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    public RxInserter prepareInsertIntoGroup(int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter(connection, Group_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    public Single<RxInserter> prepareInsertIntoGroupAsSingle(final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter>() {
            @Override
            public RxInserter call() throws Exception {
                return new RxInserter(connectionOf(OrmaDatabase.this), Group_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    public RxInserter prepareInsertIntoLounge(int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter(connection, Lounge_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    public Single<RxInserter> prepareInsertIntoLoungeAsSingle(final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter>() {
            @Override
            public RxInserter call() throws Exception {
                return new RxInserter(connectionOf(OrmaDatabase.this), Lounge_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    public RxInserter prepareInsertIntoMenu(int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter(connection, Menu_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    public Single<RxInserter> prepareInsertIntoMenuAsSingle(final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter>() {
            @Override
            public RxInserter call() throws Exception {
                return new RxInserter(connectionOf(OrmaDatabase.this), Menu_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    public RxInserter prepareInsertIntoOrder(int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter(connection, Order_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    public Single<RxInserter> prepareInsertIntoOrderAsSingle(final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter>() {
            @Override
            public RxInserter call() throws Exception {
                return new RxInserter(connectionOf(OrmaDatabase.this), Order_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    public RxInserter prepareInsertIntoReorder(int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter(connection, Reorder_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    public Single<RxInserter> prepareInsertIntoReorderAsSingle(final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter>() {
            @Override
            public RxInserter call() throws Exception {
                return new RxInserter(connectionOf(OrmaDatabase.this), Reorder_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    public RxInserter prepareInsertIntoReward(int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter(connection, Reward_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    public Single<RxInserter> prepareInsertIntoRewardAsSingle(final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter>() {
            @Override
            public RxInserter call() throws Exception {
                return new RxInserter(connectionOf(OrmaDatabase.this), Reward_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    public RxInserter prepareInsertIntoSeats(int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter(connection, Seats_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    public Single<RxInserter> prepareInsertIntoSeatsAsSingle(final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<RxInserter>() {
            @Override
            public RxInserter call() throws Exception {
                return new RxInserter(connectionOf(OrmaDatabase.this), Seats_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

}
