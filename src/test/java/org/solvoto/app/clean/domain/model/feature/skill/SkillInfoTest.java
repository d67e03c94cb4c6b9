/*
 * Writes a SkillInfo, with its nested SkillIconList and that list's icon names, through Java
 * object serialization into a byte array and reads it back, requiring the copy to equal the
 * original. It fails if any object in that graph cannot be serialized or equals does not match the
 * restored copy.
 */
package org.solvoto.app.clean.domain.model.feature.skill;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import org.junit.Test;

public class SkillInfoTest {

    @Test
    public void aSkillSurvivesSerialization() throws Exception {
        SkillInfo skill = new SkillInfo("chess", "Chess", "games", "Games", 3, 12L,
                new SkillIconList("main.png", "skill.png", "channel.png", "feed.png", "tree.png", List.of("a.png")));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(skill);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            assertEquals(skill, in.readObject());
        }
    }
}
