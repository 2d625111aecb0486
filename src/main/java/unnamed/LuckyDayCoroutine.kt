package unnamed

import android.content.Context

import com.tellenex.network.model.Lucky

import java.io.File
import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.flow.flow
import com.tellenex.database.entity.computations.PalmistryResultEntity
import com.tellenex.network.model.dashboardPage.palmistry.PalmistryCalcResponse
import unnamed.ReadDebounceRequest

/**
 * Suspend task that runs one of several jobs, chosen by [stateLabel].
 */
class LuckyDayCoroutine private constructor(
    private val stateLabel: Byte,
    private val owner: Any?,
    private val targetId: Int,
    private val arg: Any?,
) {
    constructor(owner: Any?, targetId: Int, arg: Serializable, stateLabel: Byte) :
        this(stateLabel, owner, targetId, arg)

    constructor(owner: Any?, arg: Any?, targetId: Int, stateLabel: Byte) :
        this(stateLabel, owner, targetId, arg)

    /**
     * Kinds 0 and 5 (the others nobody builds are in LuckyDayCoroutineUnbuiltKinds); a wrong owner or arg type fails the cast.
     */
    suspend operator fun invoke(): Any? = when (stateLabel.toInt()) {
        0 -> (owner as ServiceHolder2).runMigration(arg as MigrationStep, targetId, 373)
        5 -> {
            val viewModel = owner as PalmistryViewModel
            val input = arg as String
            viewModel.state = PalmistryProgress
            val repository = viewModel.repository
            val id = targetId
            val language = AppSettings.instance.language.code
            val dao = repository.database.getComputationDao()
            // The photo's stored reading first; the server's calculation (once a run) replaces it, with
            // the dots kept beside it. A refused calculation is not stored.
            ResourceLoader.networkBoundResource(
                CachePolicy("palmistry_$id", Long.MAX_VALUE),
                { flow { emit(dao.getPalmistryResultById(language, id)) } },
                { NetworkComponentHolder.networkComponent.retrofitService().requestJson { api -> api.getPalmistryCalc(0, "", null, id) } },
                { json -> if (!JsonHelper.parse(json).isError) dao.insertOrReplace(PalmistryResultEntity.create(language, id, input, json.toString())) },
            ).collect { resource -> showPalmistryReading(viewModel, resource) }
            Unit
        }
        else -> null
    }

    // A stored reading goes to the screen as computed; a failed load without one as no connection.
    private fun showPalmistryReading(viewModel: PalmistryViewModel, resource: Resource<PalmistryResultEntity?>) {
        val reading = resource.data?.let { NetworkRepository.parseJson<PalmistryCalcResponse>(JSONObject(it.result)) }
        if (reading != null && !reading.isEmpty()) {
            viewModel.state = PalmistryComputed(reading)
        } else if (resource !is Resource.Loading) {
            viewModel.state = PalmistryNoInternet
        }
    }
}
