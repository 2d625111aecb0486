/*
 * Callback whose kind chooses the target: kind 0 passes a JSON response and the flag to
 * ResearchViewModel.processResponse and returns COROUTINE_SUSPENDED if that call suspends, else
 * cd8.a; any other kind applies a RelationshipResult to RelationshipHandler with the flag and
 * returns cd8.a.
 */
package unnamed;

import org.json.JSONObject;

public final class TaskCallback implements dq2 {
	public final byte kind;
	public final Object target;
	public final boolean flag;

	public TaskCallback(byte kind, Object target, boolean flag) {
		this.kind = kind;
		this.target = target;
		this.flag = flag;
	}

	@Override
	public final Object f(Object value, re1 continuation) {
		Object unitValue = cd8.a;
		byte taskType = kind;
		Object target = this.target;

		switch (taskType) {
			case 0:
				JSONObject responseJson = (JSONObject) value;
				Object result = ((ResearchViewModel) target).processResponse(responseJson, flag, continuation);

				if (result == mg1.COROUTINE_SUSPENDED) {
					return result;
				}
				return unitValue;
			default:
				RelationshipResult relationshipResult = (RelationshipResult) value;
				((RelationshipHandler) target).applyResult(relationshipResult, flag);

				return unitValue;
		}
	}
}
