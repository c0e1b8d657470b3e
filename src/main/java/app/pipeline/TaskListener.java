package app.pipeline;

import java.util.List;

/** A layer content that is told the contents drawn before it and after it in its group. */
public interface TaskListener {
    void setLists(List contentsBefore, List contentsAfter);
}
