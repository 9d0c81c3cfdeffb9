// Stand-in for Minecraft's GoalSelector: runs goals by priority, one goal a control at a time.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1355 {
    private final List<Map.Entry<Integer, class_1352>> goals = new ArrayList<>();
    private final Set<class_1352> running = new HashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(Map.entry(priority, goal));
        goals.sort(Map.Entry.comparingByKey());
    }

    /**
     * Minecraft also lets a mob disable controls; this stub has no such switch, so only earlier
     * goals block a control.
     */
    public void method_6275() {
        EnumSet<class_1352.class_4134> used = EnumSet.noneOf(class_1352.class_4134.class);
        for (Map.Entry<Integer, class_1352> entry : goals) {
            class_1352 goal = entry.getValue();
            boolean free = Collections.disjoint(used, goal.controls);
            if (running.contains(goal) && !(free && goal.method_6266())) {
                goal.method_6270();
                running.remove(goal);
            } else if (!running.contains(goal) && free && goal.method_6264()) {
                goal.method_6269();
                running.add(goal);
            }
            if (running.contains(goal)) {
                used.addAll(goal.controls);
                goal.method_6268();
            }
        }
    }
}
