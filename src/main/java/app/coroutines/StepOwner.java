package app.coroutines;

import coroutinebase.Continuation2;

/**
 * Owner of the suspend load / lock / save steps that Load/Lock/SaveStepContinuation resume: each
 * takes its continuation last and answers its value or COROUTINE_SUSPENDED.
 */
public interface StepOwner {
    Object load(String key, Continuation2 continuation);

    Object lock(Continuation2 continuation);

    Object save(Object value, Continuation2 continuation);
}
