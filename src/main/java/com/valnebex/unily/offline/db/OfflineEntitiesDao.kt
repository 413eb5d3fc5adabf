/*
 * Stores one row per offline entity, keyed by content identifier, with its download status saved
 * as the enum constant's name. Reads and writes are wrapped in RxJava types that run the database
 * work only when subscribed.
 */
package com.valnebex.unily.offline.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import io.reactivex.Completable
import io.reactivex.Observable

/** The table of offline entities, in the app's SQLite database. */
class OfflineEntitiesDao(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {

    /**
     * A new row defaults to QUEUED, stored as the text of that enum constant.
     */
    override fun onCreate(db: SQLiteDatabase) = db.execSQL(
        "CREATE TABLE $TABLE (contentIdentifier TEXT PRIMARY KEY NOT NULL, thumbnailUrl TEXT, " +
            "resourceUrl TEXT NOT NULL, downloadStatus TEXT NOT NULL DEFAULT '${DownloadStatus.QUEUED}')"
    )

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Reads every row. Each sequence step advances the cursor, and toList drains it inside use, so
     * the cursor closes after the last row. A status text that matches no enum name throws.
     */
    fun getOfflineEntities(): Observable<List<OfflineEntity>> = Observable.fromCallable {
        readableDatabase.query(TABLE, null, null, null, null, null, null).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }.map {
                OfflineEntity(
                    it.getString(it.getColumnIndexOrThrow("contentIdentifier")),
                    it.getString(it.getColumnIndexOrThrow("thumbnailUrl")),
                    it.getString(it.getColumnIndexOrThrow("resourceUrl")),
                    DownloadStatus.valueOf(it.getString(it.getColumnIndexOrThrow("downloadStatus")))
                )
            }.toList()
        }
    }

    fun updateDownloadState(state: DownloadState): Completable = Completable.fromAction {
        val values = ContentValues().apply { put("downloadStatus", state.status.name) }
        // An identifier with no matching row updates nothing and raises no error.
        writableDatabase.update(TABLE, values, "contentIdentifier = ?", arrayOf(state.contentIdentifier))
    }

    fun clear(): Completable = Completable.fromAction { writableDatabase.delete(TABLE, null, null) }

    companion object {
        const val DATABASE_NAME = "offline.db"
        const val TABLE = "offline_entities"
    }
}
