package router

/** A screen that finds its router with [routing.findRouter] (the main activity's screen routes). */
interface RouterScreen
