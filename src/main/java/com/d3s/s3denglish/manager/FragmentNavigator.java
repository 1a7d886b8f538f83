/*
 * Wraps FragmentManager transactions that add or replace a fragment in a container, and finds the
 * newest fragment. addFragment and replaceFragment share one path: they tag the fragment with its
 * class name, begin a transaction, add or replace, and hand off to commitTransaction. That method
 * optionally pushes a back stack entry under the same name and then commits. The shared
 * AppController.sessionFlag chooses between a normal commit and one that tolerates state loss.
 */
package com.d3s.s3denglish.manager;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.d3s.s3denglish.application.AppController;

import java.util.List;

public class FragmentNavigator {
    private static FragmentNavigator instance;

    private FragmentNavigator() {}

    /**
     * Two fragments of the same class get the same tag and the same back stack name.
     */
    private String getFragmentTag(Fragment fragment) {
        return fragment != null
                ? fragment.getClass().getName() // returns full class name
                : null;
    }

    private FragmentTransaction beginTransaction(FragmentManager fragmentManager) {
        return fragmentManager.beginTransaction();
    }

    private void commitTransaction(FragmentTransaction fragmentTransaction, Fragment fragment, boolean addToBackStack) {
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(getFragmentTag(fragment));
        }

        // When the flag is set, the commit is allowed after the host has saved its state, where
        // commit would throw IllegalStateException; the transaction may then be lost if that state
        // is restored.
        if(AppController.sessionFlag) {
            fragmentTransaction.commitAllowingStateLoss();
        }

        else {
            fragmentTransaction.commit();
        }
    }

    /**
     * Takes the last entry of getFragments as the top, and returns null when the manager holds
     * none.
     */
    public Fragment getTopFragment(FragmentManager fragmentManager) {
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList != null) {
            int fragmentCount = fragmentList.size();
            if (fragmentCount > 0) {
                int topFragmentIndex = fragmentCount - 1;
                return fragmentList.get(topFragmentIndex);
            }
        }

        return null;
    }

    public void addFragment(FragmentManager fragmentManager, Fragment fragment, int container,
                            boolean addToBackStack) {

        // A container id of 0 or a null fragment makes the call do nothing, since 0 is never a
        // valid view id.
        if (container != 0 && fragment != null) {
            String fragmentTag = getFragmentTag(fragment);
            FragmentTransaction transaction = beginTransaction(fragmentManager);
            if (TextUtils.isEmpty(fragmentTag)) {
                transaction.add(container, fragment);
            } else {
                transaction.add(container, fragment, fragmentTag);
            }
            commitTransaction(transaction, fragment, addToBackStack);
        }
    }

    public void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int container,
                                boolean addToBackStack) {

        if (container != 0 && fragment != null) {
            String fragmentTag = getFragmentTag(fragment);
            FragmentTransaction transaction = beginTransaction(fragmentManager);
            if (TextUtils.isEmpty(fragmentTag)) {
                transaction.replace(container, fragment);
            } else {
                transaction.replace(container, fragment, fragmentTag);
            }
            commitTransaction(transaction, fragment, addToBackStack);
        }
    }

    /**
     * Lazily creates the shared instance, locking only while it is still null.
     */
    public static FragmentNavigator getInstance() {
        if (instance == null) {
            synchronized (FragmentNavigator.class) {
                if (instance == null) {
                    instance = new FragmentNavigator();
                }
            }
        }

        return instance;
    }

}
