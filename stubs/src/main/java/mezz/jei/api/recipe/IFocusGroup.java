// Stand-in for JEI's IFocusGroup: what the player looked up; the stand-in lays pages out with none.
package mezz.jei.api.recipe;

public interface IFocusGroup {
    IFocusGroup EMPTY = () -> true;

    boolean isEmpty();
}
