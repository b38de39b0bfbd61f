/*
 * A coroutine context holding one element under a fixed key: fold calls the operation once with
 * this element, while get, plus and minusKey pass this element and the key to StateFlows helpers.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContextElement implements Element {
	public final ContextKey2 key;

	public final ContextValue value;

	public ContextElement(ContextKey2 key, ContextValue result) {
		super();
		// A null value throws NullPointerException here, before any field is set.
		result.getClass();
		this.key = key;
		this.value = result;
	}

	@Override
	public final CoroutineContext minusKey(ContextKey2 key) {
		return StateFlows.removeKey(this, key);
	}

	@Override
	public final ContextKey2 getKey() {
		return this.key;
	}

	@Override
	public final Object fold(Object initial, Function2 operation) {
		return operation.invoke(initial, this);
	}

	@Override
	public final CoroutineContext plus(CoroutineContext context) {
		return StateFlows.plus(this, context);
	}

	@Override
	public final Element get(ContextKey2 key) {
		return StateFlows.findKey(this, key);
	}
}
