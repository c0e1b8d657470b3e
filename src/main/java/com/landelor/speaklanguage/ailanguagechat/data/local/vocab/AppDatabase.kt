/*
 * Declares the three DAO accessors the database exposes on top of s_2; AppDatabase_Impl creates
 * each one on first use.
 */
package com.landelor.speaklanguage.ailanguagechat.data.local.vocab

import chat.ChatConversationDao
import m5.s_2
import speaking.progress.ProgressSource
import app.vocab.VocabDaoHolder

abstract class AppDatabase : s_2() {

    abstract fun savedWordDao(): VocabDaoHolder
    abstract fun speakingProgressDao(): ProgressSource
    abstract fun chatConversationDao(): ChatConversationDao
}
