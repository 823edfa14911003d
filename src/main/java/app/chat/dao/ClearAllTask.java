package app.chat.dao;

import Z.E_2;
import Z.w_2;

import com.melvovel.life.data.local.GlimmerDatabase_Impl;

import d1.A_2;

import java.util.concurrent.Callable;

/**
 * Runs one argument-free write statement inside a transaction. Kind 0 uses the journal DAO's clear
 * statement, and 2 the mood DAO's clear. Kind 3 uses the light-state DAO's reset, while 1 and any
 * unlisted kind use its clear statement.
 */
public final class ClearAllTask implements Callable<Object> {
  // selects the DAO and the parameterless statement to run
  public final int kind;

  /**
   * Must be an instance of the DAO class the kind names; a mismatch fails the cast in call() with
   * ClassCastException.
   */
  public final Object dao;

  public ClearAllTask(Object dao, int kind) {
    this.kind = kind;
    this.dao = dao;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0: {
        final JournalDao_Impl _dao = (JournalDao_Impl) this.dao;
        final E_2 _statementHolder = _dao.__preparedStmtOfClear;
        final w_2 _db = _dao.__db;
        final e0.j_2 _stmt = _statementHolder.a();
        // If e() throws, o() is never reached but j() still runs. The outer finally hands the
        // statement back to its holder in every case.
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
      case 1: {
        final LightStateDaoImpl _dao = (LightStateDaoImpl) this.dao;
        // The fields are cast to ChatStatement and GlimmerDatabase_Impl before being used as E_2
        // and w_2, so they must hold those classes.
        final E_2 _statementHolder = (ChatStatement) _dao.__preparedStmtOfClear;
        final w_2 _db = (GlimmerDatabase_Impl) _dao.__db;
        final e0.j_2 _stmt = _statementHolder.a();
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
      case 2: {
        final MoodDaoImpl _dao = (MoodDaoImpl) this.dao;
        final E_2 _statementHolder = _dao.__preparedStmtOfClear;
        final w_2 _db = _dao.__db;
        final e0.j_2 _stmt = _statementHolder.a();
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
      case 3: {
        final LightStateDaoImpl _dao = (LightStateDaoImpl) this.dao;
        final E_2 _statementHolder = (ChatStatement) _dao.__preparedStmtOfReset;
        final w_2 _db = (GlimmerDatabase_Impl) _dao.__db;
        final e0.j_2 _stmt = _statementHolder.a();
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
      // Uses the same statement as kind 1, so an unknown kind clears light state rather than
      // failing.
      default: {
        final LightStateDaoImpl _dao = (LightStateDaoImpl) this.dao;
        final E_2 _statementHolder = (ChatStatement) _dao.__preparedStmtOfClear;
        final w_2 _db = (GlimmerDatabase_Impl) _dao.__db;
        final e0.j_2 _stmt = _statementHolder.a();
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
