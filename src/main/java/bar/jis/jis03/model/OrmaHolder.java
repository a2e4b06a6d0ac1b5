/*
 * Keeps one shared OrmaDatabase in a static field, so every caller sees the same instance; getORMA
 * returns null until initialize or setORMA runs.
 */
package bar.jis.jis03.model;

import android.content.Context;

public final class OrmaHolder {
   public static OrmaDatabase ORMA;
   public static final OrmaHolder INSTANCE = new OrmaHolder();

   public final OrmaDatabase getORMA() {
      return ORMA;
   }

   public final void setORMA(OrmaDatabase database) {
      ORMA = database;
   }

   public final void initialize(Context context) {
      // Each call builds a new database object and replaces the shared one.
      OrmaDatabase database = OrmaDatabase.builder(context).build();
      this.setORMA(database);
   }

   private OrmaHolder() {
   }
}
