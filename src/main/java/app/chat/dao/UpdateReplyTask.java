package app.chat.dao;

import Z.E_2;
import Z.w_2;

import d1.A_2;

import java.util.concurrent.Callable;

/**
 * Writes reply into the entry with the given id, inside one transaction.
 */
public final class UpdateReplyTask implements Callable<Object> {
  public final JournalDao_Impl dao;

  public final String reply;

  public final long entryId;

  public UpdateReplyTask(JournalDao_Impl dao, String reply, long entryId) {
    this.dao = dao;
    this.reply = reply;
    this.entryId = entryId;
  }

  @Override
  public final Object call() {
    final E_2 _statementHolder = dao.__preparedStmtOfUpdateReply;
    final w_2 _db = dao.__db;
    final e0.j_2 _stmt = _statementHolder.a();
    // reply goes to parameter 1 and entryId to 2. Swapping them would bind the text to the id
    // slot.
    int _argIndex = 1;
    _stmt.g(_argIndex, reply);
    _argIndex = 2;
    _stmt.s(_argIndex, entryId);
    // f(_stmt) in the outer finally hands the statement back even when the write throws. o() runs
    // only if e() returned, while j() always runs.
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
