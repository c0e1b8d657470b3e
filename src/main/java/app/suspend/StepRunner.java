package app.suspend;

import app.continuation.Continuation2;

/**
 * Owner of the three suspend steps that First/Second/ThirdStepContinuation resume: each step takes
 * its continuation and answers its value or COROUTINE_SUSPENDED.
 */
public interface StepRunner {
    Object firstStep(Continuation2 continuation);

    Object secondStep(Continuation2 continuation);

    Object thirdStep(Continuation2 continuation);
}
