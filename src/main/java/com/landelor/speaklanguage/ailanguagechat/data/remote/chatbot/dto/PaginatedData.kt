/*
 * Generic page of results: a list of items of type T with an Int total.
 */
package com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto

data class PaginatedData<T>(
    val items: List<T>,
    val total: Int,
)
