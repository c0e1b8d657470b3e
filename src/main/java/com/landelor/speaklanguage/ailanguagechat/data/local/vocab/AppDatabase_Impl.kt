/*
 * Backs AppDatabase's accessors with lazily built DAOs, each from a VocabDaoFactory bound to this
 * database and an index, cast to its interface. The other overrides return fixed data: e the three
 * table names, f a new VocabSchemaCallback, m each DAO class with no extra types, d and k empty
 * collections.
 */
package com.landelor.speaklanguage.ailanguagechat.data.local.vocab

import chat.ChatConversationDao
import kotlin.reflect.KClass
import m5.g_2
import speaking.progress.ProgressSource
import app.vocab.VocabDaoFactory
import app.vocab.VocabDaoHolder
import app.vocab.VocabSchemaCallback

class AppDatabase_Impl : AppDatabase() {
    /**
     * Index 0 must yield a VocabDaoHolder, 1 a ProgressSource and 2 a ChatConversationDao, or the
     * accessor casts throw ClassCastException; Kotlin's default lazy is synchronized, so
     * concurrent first calls build one DAO.
     */
    private val savedWordDao = lazy(VocabDaoFactory(this, 0))

    private val speakingProgressDao = lazy(VocabDaoFactory(this, 1))

    private val chatConversationDao = lazy(VocabDaoFactory(this, 2))

    override fun d(map: LinkedHashMap<KClass<out Any>, Any>): List<Any> {
        return ArrayList()
    }

    override fun e(): g_2 {
        return g_2(this, LinkedHashMap(), LinkedHashMap(), "saved_words", "speaking_progress", "chat_conversations")
    }

    override fun f(): androidx.room.RoomOpenDelegate {
        val _vocab_schemaCallback = VocabSchemaCallback(this)
        return _vocab_schemaCallback
    }

    override fun k(): MutableSet<KClass<out Any>> {
        return mutableSetOf<KClass<out Any>>()
    }

    override fun m(): LinkedHashMap<KClass<out Any>, List<KClass<out Any>>> {
        val _result: LinkedHashMap<KClass<out Any>, List<KClass<out Any>>> = LinkedHashMap()
        _result.put(VocabDaoHolder::class, emptyList())
        _result.put(ProgressSource::class, emptyList())
        _result.put(ChatConversationDao::class, emptyList())
        return _result
    }

    public override fun savedWordDao(): VocabDaoHolder = savedWordDao.value as VocabDaoHolder

    public override fun speakingProgressDao(): ProgressSource = speakingProgressDao.value as ProgressSource

    public override fun chatConversationDao(): ChatConversationDao = chatConversationDao.value as ChatConversationDao
}
