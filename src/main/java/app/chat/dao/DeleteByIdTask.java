package app.chat.dao;

import Z.E_2;
import Z.w_2;

import d1.A_2;

import java.util.concurrent.Callable;

/**
 * Deletes one row by id through the DAO chosen by kind. In both branches the same entryId is bound
 * as parameter 1.
 */
public final class DeleteByIdTask implements Callable<Object> {
  // 0: journal entry statement, otherwise: the record DAO's statement
  public final int kind;

  /**
   * Typed Object because it holds either DAO class. The kind must match its class, or the cast in
   * call() throws ClassCastException.
   */
  public final Object dao;

  public final long entryId;

  public DeleteByIdTask(Object dao, long entryId, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.entryId = entryId;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0: {
        final JournalDao_Impl _dao = (JournalDao_Impl) this.dao;
        final E_2 _statementHolder = _dao.__preparedStmtOfDelete;
        final w_2 _db = _dao.__db;
        final e0.j_2 _stmt = _statementHolder.a();
        int _argIndex = 1;
        _stmt.s(_argIndex, entryId);
        // Binding happens before the transaction starts. o() runs only after e() succeeds, and f()
        // in the outer finally hands the statement back even if e() throws.
        try {
          _db.c();
          try {
            _stmt.e();
            _db.o();
          } finally {
            _db.j();
          }
        } finally {
          _statementHolder.f(_stmt);
        }
        return A_2.a;
      }
      default: {
        final RecordDaoImpl _dao = (RecordDaoImpl) this.dao;
        final E_2 _statementHolder = _dao.__preparedStmtOfDelete;
        final w_2 _db = _dao.__db;
        final e0.j_2 _stmt = _statementHolder.a();
        int _argIndex = 1;
        _stmt.s(_argIndex, entryId);
        try {
          _db.c();
          try {
            _stmt.e();
            _db.o();
          } finally {
            _db.j();
          }
        } finally {
          _statementHolder.f(_stmt);
        }
        return A_2.a;
      }
    }
  }
}
