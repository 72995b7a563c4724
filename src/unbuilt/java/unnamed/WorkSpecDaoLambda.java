/*
 * One-argument Kotlin function object that forwards a captured WorkSpecDao_Impl and
 * SQLiteConnection, plus the ArrayMap it is invoked with, to a WorkSpecDao_Impl static method: q
 * when kind is 0, n for any other kind.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkSpecDaoLambda implements Function1 {
   public final int kind;
   public final WorkSpecDao_Impl impl;
   public final SQLiteConnection connection;

   @Override
   public final Object invoke(final Object arg) {
      switch (kind) {
         case 0:
            // An argument that is not an ArrayMap throws ClassCastException before either call.
            return WorkSpecDao_Impl.q(impl, connection, (ArrayMap) arg);
         default:
            return WorkSpecDao_Impl.n(impl, connection, (ArrayMap) arg);
      }
   }

   public WorkSpecDaoLambda(
      final WorkSpecDao_Impl impl,
      final SQLiteConnection connection,
      final int kind
   ) {
      this.kind = kind;
      this.impl = impl;
      this.connection = connection;
   }
}
