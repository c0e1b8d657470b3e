package menu;

/** A cascading popup menu; [closing] is raised while one of its levels is closed on purpose. */
public class MenuPresenter {
    public boolean closing;
}
