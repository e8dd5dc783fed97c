// Stand-in for the Aliyun OSS SDK's OSS client interface under a renamed name (library not served): the members app.facade.DelegatingStore forwards.
package app.facade;

import java.io.IOException;

import callback.ResponseCallback;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;

import model.ArrayTable;
import model.BatchPassRequest;
import model.BatchPassResponse;
import model.BatchRequest;
import model.BatchResponse;
import model.BufferResponse;
import model.BufferTable;
import model.CacheRequest;
import model.CacheResponse;
import model.ChannelRequest;
import model.ChannelTable;
import model.CommandRequest;
import model.CommandResponse;
import model.DrawRequest;
import model.DrawResponse;
import model.EventRequest;
import model.EventResponse;
import model.FenceRequest;
import model.FenceResponse;
import model.FilterRequest;
import model.FilterResponse;
import model.FrameRequest;
import model.FrameResponse;
import model.GpuParams;
import model.HolderRequest;
import model.LayerRequest;
import model.LayerResponse;
import model.LocalRequest;
import model.LocalResponse;
import model.MappingRequest;
import model.MappingResponse;
import model.MaterialRequest;
import model.MaterialTable;
import model.MeshTable;
import model.NodeTable;
import model.ParamsResponse;
import model.PipelineRequest;
import model.PipelineResponse;
import model.PixelRequest;
import model.PixelResponse;
import model.PlanRequest;
import model.PlanResponse;
import model.ProgramRequest;
import model.ProgramResponse;
import model.QueryRequest;
import model.QueryResponse;
import model.ResourceRequest;
import model.ResourceResponse;
import model.SamplerRequest;
import model.SamplerResponse;
import model.ScriptTable;
import model.SessionData;
import model.SessionState;
import model.ShaderRequest;
import model.ShaderResponse;
import model.SlotRequest;
import model.SlotResponse;
import model.SourceRequest;
import model.SourceResponse;
import model.StageRequest;
import model.StageResponse;
import model.StepRequest;
import model.StepResponse;
import model.StorageRequest;
import model.StreamRequest;
import model.StreamResponse;
import model.SurfaceRequest;
import model.SurfaceResponse;
import model.TargetRequest;
import model.TargetResponse;
import model.TextureRequest;
import model.TextureResponse;
import model.TokenRequest;
import model.UniformRequest;
import model.UniformResponse;
import model.ValueRequest;
import model.ValueResponse;
import model.ValueTable;
import model.VertexRequest;
import model.VertexResponse;

import task.Task;

public interface Store {

    String queryString(String identifier, String key, long defaultValue) throws StoreException;

    QueryResponse findQuery(QueryRequest key) throws StoreException, ResourceException;

    BatchResponse findBatch(BatchRequest key) throws StoreException, ResourceException;

    boolean hasPair(String identifier, String key) throws StoreException, ResourceException;

    FrameResponse findFrame(FrameRequest key) throws StoreException, ResourceException;

    SlotResponse findSlot(SlotRequest key) throws StoreException, ResourceException;

    SessionState findSessionState(SessionData sessionData) throws StoreException, ResourceException;

    Task<BatchPassResponse> observeBatchPass(BatchPassRequest key, ResponseCallback<BatchPassRequest, BatchPassResponse> listener);

    StreamResponse findStream(StreamRequest key) throws StoreException, ResourceException;

    Task<NodeTable> observeMesh(MeshTable key, ResponseCallback<MeshTable, NodeTable> listener);

    SessionState findMonitor(SessionData key) throws StoreException, ResourceException;

    SourceResponse findSource(SourceRequest key) throws StoreException, ResourceException;

    Task<StreamResponse> observeSampler(StreamRequest key, ResponseCallback<StreamRequest, StreamResponse> listener);

    ShaderResponse findShader(ShaderRequest key) throws StoreException, ResourceException;

    Task<PipelineResponse> observePipeline(PipelineRequest key, ResponseCallback<PipelineRequest, PipelineResponse> listener);

    UniformResponse findUniform(UniformRequest key) throws StoreException, ResourceException;

    TextureResponse findTexture(TextureRequest key) throws StoreException, ResourceException;

    Task<ScriptTable> observeArray(ArrayTable key, ResponseCallback<ArrayTable, ScriptTable> listener);

    Task<SamplerResponse> observeSamplerChanges(SamplerRequest key, ResponseCallback<SamplerRequest, SamplerResponse> listener);

    NodeTable findMesh(MeshTable mesh) throws StoreException, ResourceException;

    FilterResponse findFilter(FilterRequest query) throws StoreException, ResourceException;

    TargetResponse findTarget(TargetRequest material) throws StoreException, ResourceException;

    Task<SessionState> observeSessionState(SessionData key, ResponseCallback<SessionData, SessionState> listener);

    ChannelTable findChannel(ChannelRequest key) throws StoreException, ResourceException;

    ResourceResponse findResource(ResourceRequest key) throws StoreException, ResourceException;

    MaterialTable findMaterial(MaterialRequest key) throws StoreException, ResourceException;

    Task<DrawResponse> observeDraw(DrawRequest key, ResponseCallback<DrawRequest, DrawResponse> listener);

    void closeSession(SessionData sessionData) throws IOException;

    Task<VertexResponse> observeVertex(VertexRequest key, ResponseCallback<VertexRequest, VertexResponse> listener);

    Task<MaterialTable> observeMaterial(MaterialRequest key, ResponseCallback<MaterialRequest, MaterialTable> listener);

    Task<CommandResponse> observeCommand(CommandRequest key, ResponseCallback<CommandRequest, CommandResponse> listener);

    SurfaceResponse findSurface(SurfaceRequest key) throws StoreException, ResourceException;

    ScriptTable findArray(ArrayTable key) throws StoreException, ResourceException;

    String hashString(String identifier, String key);

    Task<EventResponse> observeEvent(EventRequest key, ResponseCallback<EventRequest, EventResponse> listener);

    Task<FenceResponse> observeFence(FenceRequest key, ResponseCallback<FenceRequest, FenceResponse> listener);

    Task<SourceResponse> observeSource(SourceRequest key, ResponseCallback<SourceRequest, SourceResponse> listener);

    PlanResponse findPlan(PlanRequest key) throws StoreException, ResourceException;

    CacheResponse findCache(CacheRequest key) throws StoreException, ResourceException;

    StageResponse findStage(StageRequest key) throws StoreException, ResourceException;

    Task<TargetResponse> observeTarget(TargetRequest key, ResponseCallback<TargetRequest, TargetResponse> listener);

    Task<FrameResponse> observeFrame(FrameRequest key, ResponseCallback<FrameRequest, FrameResponse> listener);

    Task<ProgramResponse> observeProgram(ProgramRequest key, ResponseCallback<ProgramRequest, ProgramResponse> listener);

    Task<ValueResponse> observeValue(ValueRequest key, ResponseCallback<ValueRequest, ValueResponse> listener);

    Task<LayerResponse> observeLayer(LayerRequest key, ResponseCallback<LayerRequest, LayerResponse> listener);

    Task<StageResponse> observeStage(StageRequest key, ResponseCallback<StageRequest, StageResponse> listener);

    Task<BatchResponse> observeBatch(BatchRequest key, ResponseCallback<BatchRequest, BatchResponse> listener);

    String tokenString(TokenRequest signature) throws StoreException;

    Task<ParamsResponse> observeParams(GpuParams key, ResponseCallback<GpuParams, ParamsResponse> listener);

    FenceResponse findFence(FenceRequest key) throws StoreException, ResourceException;

    ParamsResponse findParams(GpuParams env) throws StoreException, ResourceException;

    MappingResponse findMapping(MappingRequest entity) throws StoreException, ResourceException;

    MaterialTable findStorage(StorageRequest data) throws StoreException, ResourceException;

    PipelineResponse findPipeline(PipelineRequest key) throws StoreException, ResourceException;

    Task<QueryResponse> observeQuery(QueryRequest key, ResponseCallback<QueryRequest, QueryResponse> listener);

    Task<ValueTable> observeHolder(HolderRequest key, ResponseCallback<HolderRequest, ValueTable> listener);

    Task<CacheResponse> observeCache(CacheRequest key, ResponseCallback<CacheRequest, CacheResponse> listener);

    ValueResponse findValue(ValueRequest genericData) throws StoreException, ResourceException;

    LocalResponse findLocal(LocalRequest data) throws StoreException, ResourceException;

    void configure(OSSCredentialProvider imageSource);

    BatchPassResponse findBatchPass(BatchPassRequest key) throws StoreException, ResourceException;

    Task<MappingResponse> observeMapping(MappingRequest key, ResponseCallback<MappingRequest, MappingResponse> listener);

    Task<ShaderResponse> observeShader(ShaderRequest key, ResponseCallback<ShaderRequest, ShaderResponse> listener);

    Task<BufferResponse> observeBuffer(BufferTable key, ResponseCallback<BufferTable, BufferResponse> listener);

    Task<LocalResponse> observeLocal(LocalRequest key, ResponseCallback<LocalRequest, LocalResponse> listener);

    Task<SurfaceResponse> observeSurface(SurfaceRequest key, ResponseCallback<SurfaceRequest, SurfaceResponse> listener);

    ValueTable findHolder(HolderRequest data) throws StoreException, ResourceException;

    DrawResponse findDraw(DrawRequest criteria) throws StoreException, ResourceException;

    Task<TextureResponse> observeTexture(TextureRequest key, ResponseCallback<TextureRequest, TextureResponse> listener);

    Task<SlotResponse> observeSlot(SlotRequest key, ResponseCallback<SlotRequest, SlotResponse> listener);

    LayerResponse findLayer(LayerRequest key) throws StoreException, ResourceException;

    VertexResponse findVertex(VertexRequest key) throws StoreException, ResourceException;

    Task<StepResponse> observeStep(StepRequest key, ResponseCallback<StepRequest, StepResponse> listener);

    CommandResponse findCommand(CommandRequest key) throws StoreException, ResourceException;

    Task<SessionState> observeMonitor(SessionData key, ResponseCallback<SessionData, SessionState> listener);

    Task<UniformResponse> observeUniform(UniformRequest key, ResponseCallback<UniformRequest, UniformResponse> listener);

    EventResponse findEvent(EventRequest key) throws StoreException, ResourceException;

    Task<MaterialTable> observeStorage(StorageRequest key, ResponseCallback<StorageRequest, MaterialTable> listener);

    ProgramResponse findProgram(ProgramRequest key) throws StoreException, ResourceException;

    Task<PlanResponse> observePlan(PlanRequest key, ResponseCallback<PlanRequest, PlanResponse> listener);

    PixelResponse findPixel(PixelRequest key) throws StoreException, ResourceException;

    Task<ResourceResponse> observeResource(ResourceRequest key, ResponseCallback<ResourceRequest, ResourceResponse> listener);

    BufferResponse findBuffer(BufferTable key) throws StoreException, ResourceException;

    StepResponse findStep(StepRequest key) throws StoreException, ResourceException;

    SamplerResponse findSampler(SamplerRequest key) throws StoreException, ResourceException;

    Task<ChannelTable> observeChannel(ChannelRequest key, ResponseCallback<ChannelRequest, ChannelTable> listener);

    Task<PixelResponse> observePixel(PixelRequest key, ResponseCallback<PixelRequest, PixelResponse> listener);

    Task<FilterResponse> observeFilter(FilterRequest key, ResponseCallback<FilterRequest, FilterResponse> listener);
}
