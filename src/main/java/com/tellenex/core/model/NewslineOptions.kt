package com.tellenex.core.model

class NewslineOptions {

    /** Help to describe kind of content that user wants to receive **/
    enum class Category(val id: String) {
        All("all")
    }

    /** Help to describe what action need to do **/
    enum class Action(val id: String) {

        /** Create comment for the section **/
        Send("send"),

        /** Edit comment for touched messages  **/
        Edit("edit"),

        /** Remove selected messages from the section **/
        Delete("delete")
    }

    /** The key parameter that helps to define order of results **/
    enum class OrderBy(val id: String) {
        CreateTime("createtime")
    }

    /**
     * The private constructor means only the nested Article and Comment can extend Owner, so type
     * is always "article" or "comment".
     */
    abstract class Owner private constructor(
        val type: String,
        val ownerId: String
    ) {

        /** To define message in reply to the article **/
        class Article(ownerId: String) : Owner("article", ownerId)

        /** To define message in reply to the comment **/
        class Comment(ownerId: String) : Owner("comment", ownerId)
    }
}
