/*
 * Supplies the generic BaseMapper from HashtagMember to HashtagMemberDisplayModel. The full
 * parameterized type is the binding key, so only requests for exactly this BaseMapper type resolve
 * through this factory.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagMember;
import org.solvoto.app.clean.domain.util.BaseMapper;
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagMemberDisplayModel;

public final class HelperModule_ProvidesHashtagMemberDisplayMapperFactory
    implements Factory<BaseMapper<HashtagMember, HashtagMemberDisplayModel>> {
  private final HelperModule module;

  public HelperModule_ProvidesHashtagMemberDisplayMapperFactory(HelperModule module) {
    this.module = module;
  }

  @Override
  public BaseMapper<HashtagMember, HashtagMemberDisplayModel> get() {
    // Each call reaches the module method anew; this class stores only the module, not a mapper.
    return providesHashtagMemberDisplayMapper(module);
  }

  public static HelperModule_ProvidesHashtagMemberDisplayMapperFactory create(HelperModule module) {
    return new HelperModule_ProvidesHashtagMemberDisplayMapperFactory(module);
  }

  public static BaseMapper<HashtagMember, HashtagMemberDisplayModel> providesHashtagMemberDisplayMapper(
      HelperModule instance) {
    // Rejects a null mapper with NullPointerException, so consumers can rely on getting a non-null
    // BaseMapper.
    return Preconditions.checkNotNullFromProvides(instance.providesHashtagMemberDisplayMapper());
  }
}
