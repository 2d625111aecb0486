/*
 * Builds a JSON string for one research entry from three suspending lookups, done in order. The
 * ComputationEntry and the ResearchNote are each read through FlowUtils.withTransaction with a
 * ResearchQuery for id; the topic name then comes from repository.getTopicName. state names the
 * lookup being awaited, and entry and text are copied into fields before each suspension so a
 * resume can rebuild its locals. Any Throwable along the way makes l return null.
 */
package unnamed

import com.tellenex.database.ComputationsDatabase
import org.json.JSONObject
import java.util.Collections
import java.util.Objects

class ResearchJsonBuilder(
    val repository: ResearchRepository,
    val id: Int,
    continuation: re1?,
) : ss7(1, continuation), sy2 {
    /**
     * Hold the loaded entry and the note text while l is suspended on a later lookup.
     */
    var entry: ComputationEntry? = null
    var text: String? = null
    var state: Byte = 0

    override fun invoke(p1: Any?): Any? {
        val result = p1 as re1?
        return ResearchJsonBuilder(repository, id, result).l(cd8.a)
    }

    override fun l(input: Any?): Any? {
        val repository = this.repository
        val database: ComputationsDatabase = repository.computationsDatabase
        val state = this.state
        val id = this.id
        val coroutineSuspended: Any = mg1.COROUTINE_SUSPENDED
        var outcome = input
        var noteResult: Any? = null
        var text: String? = null
        var entry: ComputationEntry? = null
        // 1 = load the note, 2 = load the topic name, 3 = build the JSON
        var step: Int
        when (state) {
            0.toByte() -> {
                bf9.b0(input)
                try {
                    val dao = database.getResearchDao()
                    this.state = 1
                    outcome = FlowUtils.withTransaction(
                        this, dao.database, true, false,
                        ResearchQuery(id, 11.toByte()),
                    )
                    if (outcome == coroutineSuspended) return coroutineSuspended
                } catch (e: Throwable) {
                    return null
                }
                step = 1
            }

            // Resumed after the entry query: outcome still holds input, which is the loaded entry
            // that step 1 reads.
            1.toByte() -> {
                try {
                    bf9.b0(input)
                } catch (e: Throwable) {
                    return null
                }
                step = 1
            }

            // Resumed after the note query: input is the note and goes through step 2.
            2.toByte() -> {
                entry = this.entry
                try {
                    bf9.b0(input)
                    noteResult = input
                } catch (e: Throwable) {
                    return null
                }
                step = 2
            }

            // Resumed after getTopicName: outcome still holds input, which is the topic name read
            // at the final step.
            3.toByte() -> {
                text = this.text
                entry = this.entry
                try {
                    bf9.b0(input)
                } catch (e: Throwable) {
                    return null
                }
                step = 3
            }

            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (step == 1) {
            try {
                entry = outcome as ComputationEntry?
                val dao = database.getResearchDao()
                this.entry = entry
                this.state = 2
                noteResult = FlowUtils.withTransaction(
                    this, dao.database, true, false,
                    ResearchQuery(id, 10.toByte()),
                )
                if (noteResult == coroutineSuspended) return coroutineSuspended
            } catch (e: Throwable) {
                return null
            }
            step = 2
        }
        if (step == 2) {
            try {
                val note = noteResult as ResearchNote?
                text = note?.text
                // A null entry gives a null topicId, which is still passed to getTopicName.
                val topicId: Int? = entry?.topicId
                this.entry = entry
                this.text = text
                this.state = 3
                val topicName = repository.getTopicName(topicId, this)
                if (topicName == coroutineSuspended) return coroutineSuspended
                outcome = topicName
            } catch (e: Throwable) {
                return null
            }
        }
        try {
            val topicName = outcome as String?
            val research = JSONObject(Objects.requireNonNull(entry?.toJson()))
            if (text != null) {
                research.put("text", text)
            }
            if (topicName != null) {
                research.put("topicname", topicName)
            }
            // The entry JSON is nested under "research", with text and topicname added only when
            // non-null. For example, entry JSON {"a":1}, text "t" and no topic name give
            // {"research":{"a":1,"text":"t"}}.
            return JSONObject(Objects.requireNonNull(Collections.singletonMap("research", research))).toString()
        } catch (e: Throwable) {
            return null
        }
    }
}
