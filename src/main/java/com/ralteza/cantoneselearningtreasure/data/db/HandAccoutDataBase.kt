/*
 * Declares the Room database that holds hand-account books and their pages, and keeps a single
 * process-wide instance of it. init builds that instance on the application context from the file
 * hand_accout.db, and getInstance returns it.
 */
package com.ralteza.cantoneselearningtreasure.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import calmerix.dao.HandAccoutDao
import calmerix.dao.HandAccoutDescDao
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutDescEntity
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity

/**
 * 手账数据库：手账本表与手账页表。Room 按名字加载 HandAccoutDataBase_Impl。
 */
@Database(entities = [HandAccoutEntity::class, HandAccoutDescEntity::class], version = 1, exportSchema = false)
abstract class HandAccoutDataBase : RoomDatabase() {

    abstract fun handAccoutDao(): HandAccoutDao

    abstract fun handAccoutDescDao(): HandAccoutDescDao

    companion object {
        /**
         * This is lateinit, so calling getInstance before init throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: HandAccoutDataBase

        /**
         * The Application calls this once, before any getInstance().
         */
        @JvmStatic
        fun init(context: Context) {
            // Using the application context keeps the database from holding an Activity. A second
            // call replaces the instance with a newly built database object.
            instance = Room.databaseBuilder(context.applicationContext, HandAccoutDataBase::class.java, "hand_accout.db").build()
        }

        @JvmStatic
        fun getInstance(): HandAccoutDataBase = instance
    }
}
