/*
 * Room database holding only the FavouritesDbModel entity at schema version 1, with
 * favouritesDao() as its generated access point.
 */
package com.telrivo.movie.library.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.telrivo.movie.library.data.models.FavouritesDbModel

@Database(
    entities = [FavouritesDbModel::class],
    version = 1,
    exportSchema = false
)
abstract class FavouritesDataBase : RoomDatabase() {

    abstract fun favouritesDao(): FavouritesDao
}
