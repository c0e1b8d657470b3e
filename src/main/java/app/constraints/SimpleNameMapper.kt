/*
 * Function object that gives a constraint controller's runtime class simple name.
 */
package app.constraints

import app.controllers.ConstraintController

public object SimpleNameMapper : (ConstraintController) -> String {
    public override fun invoke(controller: ConstraintController): String {
        return controller.javaClass.simpleName
    }
}
