package ir.bratera.app.common.base;

/**
 * It has one abstract method, so a lambda can implement it.
 */
public interface BaseFragmentListener {
    boolean onBackPressed();
}
