/*
 * Coroutine step that parses the stored JSON into a ResearchTopicResponse and writes it into the
 * owner's filter state. invoke builds a fresh instance through create and runs invokeSuspend
 * straight away, returning Unit. A parse failure is logged and reported, then the empty response
 * is used. When no state exists yet, null is written back.
 */
package unnamed;

import com.tellenex.network.model.researchPage.ResearchTopicResponse;

import org.json.JSONObject;

public final class ResearchTopicParser extends AbstractArityNode
		implements TwoArgFunction {
	public final ResearchViewModel owner;
	public final JSONObject json;
	public ResearchTopicParser(
			Continuation continuation, ResearchViewModel owner, JSONObject json
	) {
		// Arity 2 matches invoke, which takes a scope and a continuation.
		super(2, continuation);
		this.owner = owner;
		this.json = json;
	}
	@Override
	public final Continuation create(Continuation continuation, Object obj) {
		return new ResearchTopicParser(continuation, owner, json);
	}
	/**
	 * obj is the scope and obj2 the continuation; create ignores the scope.
	 */
	@Override
	public final Object invoke(Object obj, Object obj2) {
		((ResearchTopicParser) create(
				(Continuation) obj2, (CoroutineScope2) obj
		)).invokeSuspend(Unit.INSTANCE);
		return Unit.INSTANCE;
	}
	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows if the value it was resumed with holds a failure.
		Results.throwOnFailure(obj);
		MutableEvent _state = owner.event;
		FilterState currentState = (FilterState) _state.getValue();
		FilterState newState = null;
		if (currentState != null) {
			JSONObject emptyJson = JsonHelper.EMPTY;
			// A new mapper and adapter are built on every run.
			JsonTypeAdapter adapter = new JsonMapper(new JsonMapperBuilder())
					.adapter(ResearchTopicResponse.class, NoAnnotations.SET, null);
			Object parsed = null;
			try {
				parsed = adapter.fromJson(json.toString());
			} catch (Exception e) {
				int logPriority = LogConfig.priority;
				Logger logger = Loggers.DEFAULT;
				logger.error(e, LogMessages.format(logger, "JSON_PARSE", "parse for ", ResearchTopicResponse.class));
				JsonHelper.reportParseError(e, ResearchTopicResponse.class);
			}
			// parsed is still null here when fromJson threw.
			ResearchTopicResponse response = (ResearchTopicResponse) parsed;
			// An unparsable topic falls back to the empty response
			newState = FilterState.copy(
					currentState, null, null,
					response == null ? ResearchTopicResponse.Companion.getEMPTY() : response,
					null, null, null, null, null, 507
			);
		}
		// Runs even when currentState was null, so the event is set to null then.
		_state.setValue(newState);
		return Unit.INSTANCE;
	}
}
